package ad.config;

/** The helper that AdRequestBuilder holds beside its parameters. */
public final class BlockIdParser {
}
