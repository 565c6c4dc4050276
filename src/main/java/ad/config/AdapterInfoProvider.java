package ad.config;

/** What MultiRoleAdapter holds in the adapter-info role (getAdapterInfo checks for it). */
public final class AdapterInfoProvider {
}
