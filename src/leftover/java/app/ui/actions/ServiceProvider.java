/*
 * No-argument action whose mode picks the source type and the result. Mode 0 clears the search
 * query, mode 1 calls o() on an M_2, and other modes return a shared s2.e_2, built on first use
 * and stored in E2.o_2.b.
 */
package app.ui.actions;

import D1.M_2;

import android.content.Context;

import java.io.File;

public final class ServiceProvider implements k3.a_2 {
    public final int mode;
    public final Object source;

    public ServiceProvider(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                ((HomeViewModel) this.source).onSearchQueryChanged("");
                return X2.C_2.a;
            case 1:
                ((M_2) this.source).o();
                return X2.C_2.a;
            default:
                // Only the context from the holder is used, to derive the file passed to the
                // builder.
                p2.d_2.a_2 holder = (p2.d_2.a_2) this.source;
                E2.o_2 lock = E2.o_2.a;
                Context context = holder.a;
                s2.e_2 imageLoader;
                // Creates the shared instance once, under the singleton's lock.
                synchronized (lock) {
                    imageLoader = E2.o_2.b;
                    // Checking again inside the lock means that, when two callers race, only the
                    // first builds the instance and the second reuses it.
                    if (imageLoader == null) {
                        s2.a_2.a_3 builder = new s2.a_2.a_3();
                        File file = i3.a_2.I(E2.g_2.d(context));
                        String key = a4.z_2.h;
                        builder.a = a4.z_2.a_2.b(file);
                        imageLoader = builder.a();
                        E2.o_2.b = imageLoader;
                    }
                }
                // Unlike the other modes, this one returns the instance rather than X2.C_2.a.
                return imageLoader;
        }
    }
}
