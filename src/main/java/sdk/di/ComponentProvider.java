/*
 * A zero-argument factory that SdkComponent wraps in lazies; its kind chooses what invoke builds
 * from the owning component. Kinds 0, 2, 5 and 7 return the component's interactor. Kinds 1, 3, 6
 * and 8 build MerchantGate, ProviderHolder, UserCardsLoader and AvatarLoader around a new provider
 * of kind 0, 2, 5 or 7, so each can fetch the interactor later. Kind 4 wraps the context's
 * resources, and any other kind builds a UserProfileLoader.
 */
package sdk.di;

import android.content.res.Resources;

import kotlin.jvm.internal.Lambda;
import app.resources.ResourceHolder;
import app.task.dispatch.PayApiClient;
import feature.cards.MerchantGate;
import feature.cards.ProviderHolder;
import feature.cards.UserCardsLoader;
import feature.cards.UserProfileLoader;
import payment.PersonName;
import avatar.AvatarLoader;

import kotlin.jvm.functions.Function0;

public final class ComponentProvider extends Lambda implements Function0 {

    public final int kind;
    public final SdkComponent owner;

    public ComponentProvider(final SdkComponent owner, final int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * All branches make the same call; the kind matters only to invoke.
     */
    public final PayApiClient resolveComponent() {
        switch (kind) {
            case 0:
                return owner.getInteractor();
            case 2:
                return owner.getInteractor();
            case 5:
                return owner.getInteractor();
            default:
                return owner.getInteractor();
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return resolveComponent();
            case 1:
                {
                    SdkComponent component = owner;
                    ComponentProvider provider = new ComponentProvider(component, 0);
                    // The gate keeps the object read here, so a later reassignment of the
                    // session's merchantDetails does not reach it; the value must be a PersonName.
                    PersonName merchantDetails = (PersonName) component.sessionHolder.merchantDetails;
                    return new MerchantGate(provider, merchantDetails);
                }
            case 2:
                return resolveComponent();
            case 3:
                return new ProviderHolder(new ComponentProvider(owner, 2));
            case 4:
                {
                    // The resources come from the owner's context at the moment this factory runs.
                    Resources resources = owner.context.getResources();
                    return new ResourceHolder(resources);
                }
            case 5:
                return resolveComponent();
            case 6:
                return new UserCardsLoader(new ComponentProvider(owner, 5), owner.tokenStorage);
            case 7:
                return resolveComponent();
            case 8:
                return new AvatarLoader(owner.context, owner.profileStorage, owner.imageLoader, new ComponentProvider(owner, 7));
            // Kind 9 reads the kind-8 lazy, so the AvatarLoader is built once and shared with the
            // SdkComponent constructor.
            default:
                {
                    AvatarLoader avatarLoader = (AvatarLoader) owner.avatarLoaderLazy.getValue();
                    return new UserProfileLoader(avatarLoader, owner.tokenStorage);
                }
        }
    }
}
