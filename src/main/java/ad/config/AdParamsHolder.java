/*
 * Holds one MultiRoleAdapter, built with argument 0, in a public final field.
 */
package ad.config;

public final class AdParamsHolder {

    public final MultiRoleAdapter params = new MultiRoleAdapter(0);

}
