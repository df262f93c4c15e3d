/*
 * Serves as a Lazy initializer: invoke looks up the global Koin instance each time it runs and
 * asks it for one class, so the result depends on the container's bindings when the Lazy is first
 * read.
 */
package app.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import online.brirenor.data.repo.TokenRepository;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

// Resolves a dependency from Koin: kind 0 gives the ApiService, any other kind the TokenRepository.
public final class ServiceProvider extends Lambda implements Function0 {
    public final int kind;
    public final KoinComponent owner;

    public ServiceProvider(KoinComponent owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        KoinComponent owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // getClass only forces a null check on owner; the owner is not used for the
                    // lookup.
                    owner.getClass();
                    Koin binding = GlobalContext.INSTANCE.getOrNull();
                    // getOrNull returns null before Koin has been started, which becomes an
                    // IllegalStateException instead of a null dependency.
                    if (binding == null) {
                        throw new IllegalStateException("KoinApplication has not been started".toString());
                    }
                    // Qualifier and parameters are both null, so the default binding for the class
                    // is returned.
                    return binding.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                }
            default:
                {
                    owner.getClass();
                    Koin binding = GlobalContext.INSTANCE.getOrNull();
                    if (binding == null) {
                        throw new IllegalStateException("KoinApplication has not been started".toString());
                    }
                    return binding.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null);
                }
        }
    }
}
