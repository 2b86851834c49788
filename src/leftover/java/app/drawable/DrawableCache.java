/*
 * Loads drawables by resource id and keeps weak, per-Context references to their constant states,
 * keyed by a long built from the resolved resource value. loadDrawable checks vector support once,
 * resolves the id into the shared TypedValue, tries getCachedDrawable and otherwise falls back to
 * Z0.a_2.b. Lookups hold this instance's lock, which also guards tmpValue and the map; getInstance
 * lazily creates one shared instance.
 */
package app.drawable;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import k.p_2;
import k.q_2;

public final class DrawableCache {
    public static DrawableCache instance = null;
    /**
     * As a WeakHashMap, an entry can be dropped once its Context is no longer strongly reachable,
     * and the inner values are weak references, so this map keeps neither alive.
     */
    public final WeakHashMap<Context, p_2<WeakReference<Drawable.ConstantState>>> drawableMap = new WeakHashMap<>(0);
    /**
     * A single TypedValue is reused for every resolve, so it may only be touched while holding
     * this object's lock.
     */
    public TypedValue tmpValue;
    public boolean checkedVectorSupport;

    public final synchronized Drawable getCachedDrawable(Context context, long key) {
        p_2 cache = drawableMap.get(context);
        if (cache == null) {
            return null;
        }
        // A negative index means the key is absent, and a slot holding q_2.a counts as absent too.
        int index = l.a_2.b(cache.h, cache.j, key);
        WeakReference weakReference = (index < 0 || cache.i[index] == q_2.a) ? null : (WeakReference) cache.i[index];
        if (weakReference != null) {
            Drawable.ConstantState constantState = (Drawable.ConstantState) weakReference.get();
            if (constantState != null) {
                // Each hit builds a new Drawable from the shared constant state with this
                // context's Resources.
                return constantState.newDrawable(context.getResources());
            } else {
                // The constant state was collected, so the stale key goes to cache.e and the
                // lookup misses.
                cache.e(key);
            }
        }
        return null;
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return loadDrawable(context, resId);
    }

    public final Drawable loadDrawable(Context context, int resId) {
        synchronized (this) {
            // Checks once that vector drawables can be inflated with this build.
            if (!this.checkedVectorSupport) {
                // The flag is set before the probe because the nested getDrawable call re-enters
                // loadDrawable on the same reentrant lock and must skip this block; the flag is
                // cleared again if the probe fails.
                this.checkedVectorSupport = true;
                Drawable drawable = getDrawable(context, 2131165184);
                if (!(drawable != null && ((drawable instanceof L1.b_2) || "android.graphics.drawable.VectorDrawable".equals(drawable.getClass().getName())))) {
                    this.checkedVectorSupport = false;
                    throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
                }
            }

            if (tmpValue == null) {
                tmpValue = new TypedValue();
            }
            TypedValue typedValue = tmpValue;
            context.getResources().getValue(resId, typedValue, true);
            // Cache key: asset cookie in the high bits, resource data in the low bits.
            long key = (((long) typedValue.assetCookie) << 32) | ((long) typedValue.data);
            // For example, cookie 2 with data 0x7F080001 gives key 0x000000027F080001.
            Drawable drawable = getCachedDrawable(context, key);
            if (drawable == null) {
                drawable = null;
            }
            if (drawable == null) {
                drawable = Z0.a_2.b(context, resId);
            }
            if (drawable != null) {
                synchronized (this) {
                }
            }
            if (drawable != null) {
                int[] stateSet = h.a_2.a;
                String name = drawable.getClass().getName();
                // On API 29 and 30 only, a ColorStateListDrawable is switched to h.a_2.a if its
                // state is empty, or to h.a_2.b otherwise, and then set back to its original
                // state, so setState sees a change before that state is reapplied.
                if (Build.VERSION.SDK_INT >= 29 && Build.VERSION.SDK_INT < 31 && "android.graphics.drawable.ColorStateListDrawable".equals(name)) {
                    int[] state = drawable.getState();
                    if (state == null || state.length == 0) {
                        drawable.setState(h.a_2.a);
                    } else {
                        drawable.setState(h.a_2.b);
                    }
                    drawable.setState(state);
                }
            }
            return drawable;
        }
    }

    public static synchronized DrawableCache getInstance() {
        if (instance == null) {
            instance = new DrawableCache();
        }
        return instance;
    }

    static {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        new LinkedHashMap(0, 0.75f, true);
    }
}
