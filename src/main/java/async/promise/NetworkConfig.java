/*
 * Value holding network client settings: a console logging flag, an SSL configurer, an interceptor
 * list, a proxy and a DNS resolver. The constructor sets the last two to null. equals, hashCode
 * and toString all cover the same five fields, so two configs built from equal arguments compare
 * equal and hash alike.
 */
package async.promise;

import app.text.StringBuilders;
import app.util.Kicks;
import java.util.List;

import okhttp3.Dns;

public final class NetworkConfig {

    public final boolean isConsoleLoggingEnabled;
    public final ClientConfigurer sslContextCreator;

    /**
     * Stored by reference. hashCode calls its hashCode directly, so it must be non-null whenever
     * the config is hashed.
     */
    public final List interceptors;

    /**
     * Always null from the only constructor, yet still part of equality, hashing and toString.
     */
    public final Cancellable stethoProxy;

    public final Dns dns;

    @Override
    public final String toString() {
        // Example output: NetworkConfig(isConsoleLoggingEnabled=true, sslContextCreator=null,
        // interceptors=[], stethoProxy=null, dns=null).
        return StringBuilders.of("NetworkConfig(isConsoleLoggingEnabled=").append(this.isConsoleLoggingEnabled)
                .append(", sslContextCreator=").append(this.sslContextCreator).append(", interceptors=")
                .append(this.interceptors).append(", stethoProxy=").append(this.stethoProxy).append(", dns=")
                .append(this.dns).append(')').toString();
    }

    public NetworkConfig(boolean isConsoleLoggingEnabled, ClientConfigurer sslContextCreator, List interceptors) {
        this.isConsoleLoggingEnabled = isConsoleLoggingEnabled;
        this.sslContextCreator = sslContextCreator;
        this.interceptors = interceptors;
        this.stethoProxy = null;
        this.dns = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkConfig)) {
            return false;
        }
        NetworkConfig networkConfig = (NetworkConfig) obj;
        // The boolean is compared first, then each reference field through Kicks.areEqual in
        // declaration order; the first mismatch returns false.
        if (this.isConsoleLoggingEnabled != networkConfig.isConsoleLoggingEnabled) {
            return false;
        }
        if (!Kicks.areEqual((Object) this.sslContextCreator, (Object) networkConfig.sslContextCreator)) {
            return false;
        }
        if (!Kicks.areEqual((Object) this.interceptors, (Object) networkConfig.interceptors)) {
            return false;
        }
        if (!Kicks.areEqual((Object) this.stethoProxy, (Object) networkConfig.stethoProxy)) {
            return false;
        }
        if (!Kicks.areEqual((Object) this.dns, (Object) networkConfig.dns)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31. Example: logging on, other nullable fields null, empty
        // interceptor list with hash 1. Then hash = 31, and ((0 + 31) * 31 + 1) = 962, then 962 * 31
        // = 29822, then 29822 * 31 = 924482.
        int hash = this.isConsoleLoggingEnabled ? 1 : 0;
        hash *= 31;
        ClientConfigurer clientConfigurer = this.sslContextCreator;
        return ((((clientConfigurer == null ? 0 : clientConfigurer.hashCode()) + hash) * 31 + this.interceptors.hashCode()) * 31 + (this.stethoProxy == null ? 0 : this.stethoProxy.hashCode())) * 31 + (this.dns == null ? 0 : this.dns.hashCode());
    }
}
