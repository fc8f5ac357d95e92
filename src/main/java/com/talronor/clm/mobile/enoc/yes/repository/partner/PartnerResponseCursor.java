/*
 * Writes PartnerResponse objects to the store with two native calls: first the four strings, then
 * the image id and the charity flag. After that it applies the partner's to-many link to Attribute
 * objects from its persisted attribute list. The row id from the second call is set on the entity
 * before that relation is applied.
 */
package com.talronor.clm.mobile.enoc.yes.repository.partner;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for {@link PartnerResponse}.
 */
public final class PartnerResponseCursor extends Cursor<PartnerResponse> {
    private static final PartnerResponse_.PartnerResponseIdGetter ID_GETTER = PartnerResponse_.__ID_GETTER;

    private static final int __ID_code = PartnerResponse_.code.id;
    private static final int __ID_name = PartnerResponse_.name.id;
    private static final int __ID_imageId = PartnerResponse_.imageId.id;
    private static final int __ID_description = PartnerResponse_.description.id;
    private static final int __ID_charity = PartnerResponse_.charity.id;
    private static final int __ID_category = PartnerResponse_.category.id;

    public PartnerResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PartnerResponse_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PartnerResponse entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PartnerResponse entity) {
        String code = entity.getCode();
        // Id 0 marks a null string, so its slot is skipped.
        int __id2 = code != null ? __ID_code : 0;
        String name = entity.getName();
        int __id3 = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id4 = description != null ? __ID_description : 0;
        String category = entity.getCategory();
        int __id5 = category != null ? __ID_category : 0;

        collect400000(cursor, 0, 1,
                __id2, code, __id3, name, __id4, description, __id5, category);
        // Flag 2 completes the put opened with flag 1 and returns the row id. These four slots
        // take longs, so charity goes in as 1 or 0, and the unused slots carry id 0.
        long id = collect004000(cursor, entity.getId(), 2, __ID_imageId, entity.getImageId(),
                __ID_charity, entity.getCharity() ? 1 : 0, 0, 0, 0, 0);
        // The id must be set before the relation step below, which stores links against it. For a
        // new partner, that id exists only after the call above.
        entity.setId(id);

        // apply to-many relations
        attachEntity(entity);
        // Writes the pending changes of attributesPersisted as links from this partner to
        // Attribute objects.
        checkApplyToManyToDb(entity.attributesPersisted, Attribute.class);
        return id;
    }

    /**
     * Gives the entity the store its relation lists work against.
     */
    private void attachEntity(PartnerResponse entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<PartnerResponse> {
        @Override
        public Cursor<PartnerResponse> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PartnerResponseCursor(tx, cursor, boxStore);
        }
    }
}
