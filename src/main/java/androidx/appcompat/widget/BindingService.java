/*
 * Holds the session's card-binding credentials and settings: four final values set once in the
 * constructor, and three mutable slots that start out null. BindingApi's constructor reads
 * oauthToken, uid and networkConfig from here, and since these are final, a BindingApi built from
 * one service signs every request with the same token and uid.
 */
package androidx.appcompat.widget;

import android.content.res.Resources;

import async.promise.NetworkConfig;
import api.BindingApi;

/**
 * The card-binding service of a session: the user's OAuth token and uid, the resources and the
 * network configuration its calls use, and bindingApi, its binding backend (made on first use),
 * which cancels its running operation.
 * b: a kotlin-reflect deserializer that TaskDispatcher's reflection case reads; not rebuilt.
 * d_2: the bottom-tabs animator that DispatchHandler's bottom-tabs animator factory reads; not rebuilt.
 */
public final class BindingService {

    public final String oauthToken;

    public final String uid;

    public final Resources resources;

    public final NetworkConfig networkConfig;

    /**
     * Starts null, and nothing in this class assigns it; whoever creates the BindingApi stores it
     * here.
     */
    public BindingApi bindingApi;

    public Object b;

    public Object d_2;

    public BindingService(String oauthToken, String uid, Resources resources, NetworkConfig networkConfig) {
        this.oauthToken = oauthToken;
        this.uid = uid;
        this.resources = resources;
        this.networkConfig = networkConfig;
    }
}
