/*
 * Wraps one Function0 provider, fixed at construction in a final field.
 */
package feature.cards;

import kotlin.jvm.functions.Function0;

public final class ProviderHolder {

    public final Function0 provider;

    public ProviderHolder(Function0 provider) {
        this.provider = provider;
    }

}
