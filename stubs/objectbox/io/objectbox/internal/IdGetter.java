// Stand-in for io.objectbox.internal.IdGetter (objectbox-java 2.9.1): the same interface.
package io.objectbox.internal;

import java.io.Serializable;

public interface IdGetter<T> extends Serializable {

    long getId(T object);
}
