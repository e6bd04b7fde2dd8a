// Stand-in for the one member of androidx.activity:activity-ktx that the image cropper
// (com.canhub.cropper.CropImageActivity) calls: no registry serves activity-ktx at a version that
// goes with the pinned androidx.activity 1.2.4. It registers an OnBackPressedCallback that runs the
// given block, on the dispatcher of androidx.activity.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnBackPressedDispatcherKt {

    private OnBackPressedDispatcherKt() {
    }

    /**
     * Adds a callback, enabled or not, that runs onBackPressed on each back press; with an owner it
     * is active only while the owner is started.
     */
    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
            boolean enabled, Function1<? super OnBackPressedCallback, Unit> onBackPressed) {
        // A null onBackPressed is accepted here and fails only on a back press; activity-ktx
        // rejects it at the call.
        OnBackPressedCallback callback = new OnBackPressedCallback(enabled) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed.invoke(this);
            }
        };
        if (owner != null) {
            dispatcher.addCallback(owner, callback);
        } else {
            dispatcher.addCallback(callback);
        }
        return callback;
    }

    /**
     * The form Kotlin callers use when they leave out arguments: bit 0 of mask leaves out the owner
     * (none), bit 1 the enabled flag (enabled).
     */
    public static OnBackPressedCallback addCallback$default(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
            boolean enabled, Function1 onBackPressed, int mask, Object unused) {
        return addCallback(dispatcher, (mask & 1) != 0 ? null : owner, (mask & 2) != 0 || enabled, onBackPressed);
    }
}
