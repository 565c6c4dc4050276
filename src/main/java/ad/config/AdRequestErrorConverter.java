package ad.config;

/** What BannerEventForwarder is given to convert ad request errors with. */
public final class AdRequestErrorConverter {
}
