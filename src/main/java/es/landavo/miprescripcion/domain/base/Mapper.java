/*
 * Base for two-way converters between types U and V. Subclasses supply transform and untransform,
 * and the public map and unmap methods wrap them with null handling and list support.
 */
package es.landavo.miprescripcion.domain.base;

import java.util.ArrayList;
import java.util.List;

public abstract class Mapper<U, V> {
    public Mapper() {}

    protected abstract V transform(U u);

    protected abstract U untransform(V v);

    public V map(U value) {
        // Null passes through as null, so transform never receives null; unmap does the same for
        // untransform.
        if (value == null) {
            return null;
        } else {
            V transformed = this.transform(value);
            return transformed;
        }
    }

    public List<V> map(List<U> values) {
        if (values == null) {
            return null;
        } else {
            List<V> list = new ArrayList<>();
            for (U element : values) {
                // Elements go through map, so null entries stay null in place; an empty list
                // yields a new empty list.
                list.add(this.map(element));
            }

            return list;
        }
    }

    public U unmap(V value) {
        if (value == null) {
            return null;
        } else {
            U transformed = this.untransform(value);
            return transformed;
        }
    }

    public List<U> unmap(List<V> values) {
        if (values == null) {
            return null;
        } else {
            List<U> list = new ArrayList<>();
            for (V element : values) {
                list.add(this.unmap(element));
            }

            return list;
        }
    }
}
