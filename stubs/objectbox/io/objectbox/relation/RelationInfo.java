// Stand-in for io.objectbox.relation.RelationInfo (objectbox-java 2.9.1), for machines with no ObjectBox native
// library: the to-many form the generated *_ classes build.
package io.objectbox.relation;

import io.objectbox.EntityInfo;
import io.objectbox.internal.ToManyGetter;

import java.io.Serializable;

public class RelationInfo<SOURCE, TARGET> implements Serializable {

    public final EntityInfo<SOURCE> sourceInfo;
    public final EntityInfo<TARGET> targetInfo;
    public final ToManyGetter<SOURCE> toManyGetter;
    public final int relationId;

    public RelationInfo(EntityInfo<SOURCE> sourceInfo, EntityInfo<TARGET> targetInfo, ToManyGetter<SOURCE> toManyGetter,
                        int relationId) {
        this.sourceInfo = sourceInfo;
        this.targetInfo = targetInfo;
        this.toManyGetter = toManyGetter;
        this.relationId = relationId;
    }

    /**
     * This is always false in this stub, which builds only plain to-many relations. ObjectBox's
     * RelationInfo reports true for backlink relations.
     */
    public boolean isBacklink() {
        return false;
    }

    @Override
    public String toString() {
        return "RelationInfo from " + sourceInfo.getEntityClass() + " to " + targetInfo.getEntityClass();
    }
}
