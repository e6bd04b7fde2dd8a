package es.landavo.miprescripcion.pres.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Custom view that inflates its binding once, reads its styled attributes, and then calls setup.
 */
public abstract class BaseLayout extends FrameLayout {

    protected ViewBinding binding;

    public BaseLayout(@NonNull Context context) {
        super(context);
        // These calls run from the constructor, before subclass fields are initialized, so the
        // abstract methods must not depend on them.
        onCreateView(context, null);
    }

    public BaseLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        onCreateView(context, attrs);
    }

    private void onCreateView(Context context, @Nullable AttributeSet attrs) {
        binding = inflateBinding(LayoutInflater.from(context), this);

        setupAttributesSafely(context, attrs);
        setup(binding.getRoot());
    }

    private void setupAttributesSafely(Context context, @Nullable AttributeSet attrs) {
        int[] styleableAttributeListID = getAttributeStyleableID();

        // Attributes are read only when inflated from XML and the subclass declares a non-empty
        // styleable array.
        if (attrs != null && styleableAttributeListID != null && styleableAttributeListID.length > 0) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, styleableAttributeListID, 0, 0);
            try {
                setupAttributes(typedArray);
            } finally {
                // The TypedArray is always recycled, even if setupAttributes throws.
                typedArray.recycle();
            }
        }
    }

    /**
     * Se mete en BaseLayout para que se haga una sola vez la llamada al inflar. No se inflará fuera de este punto.
     */
    protected abstract ViewBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup);

    /**
     * Registra las configuraciones personalizadas del layout
     */
    public abstract void setupAttributes(TypedArray typedArray);

    public abstract int[] getAttributeStyleableID();

    /**
     * Declara el layout y la configuración por defecto. Los atributos se declarán antes
     */
    public abstract void setup(View view);
}
