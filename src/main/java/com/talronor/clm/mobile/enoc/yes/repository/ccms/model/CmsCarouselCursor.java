/*
 * Writes CmsCarousel entities into ObjectBox. The Factory creates one cursor for a transaction.
 * getId reads the order field as the entity id. put sends the four string fields to the native
 * store and writes the resulting id back into order.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link CmsCarousel}. Used internally by ObjectBox.
 */
public final class CmsCarouselCursor extends Cursor<CmsCarousel> {
    private static final CmsCarousel_.CmsCarouselIdGetter ID_GETTER = CmsCarousel_.__ID_GETTER;

    /**
     * Property ids are read once from CmsCarousel_, so this class and the metadata class must
     * describe the same set of properties.
     */
    private static final int __ID_header = CmsCarousel_.header.id;
    private static final int __ID_subHeader = CmsCarousel_.subHeader.id;
    private static final int __ID_imageUrl = CmsCarousel_.imageUrl.id;
    private static final int __ID_link = CmsCarousel_.link.id;

    static final class Factory implements CursorFactory<CmsCarousel> {
        @Override
        public Cursor<CmsCarousel> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CmsCarouselCursor(tx, cursor, boxStoreForEntities);
        }
    }

    public CmsCarouselCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CmsCarousel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CmsCarousel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Each string's property id is replaced by 0 when its value is null, so only non-null strings
     * are sent with a real property id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final long put(CmsCarousel entity) {
        String header = entity.getHeader();
        int __id1 = header != null ? __ID_header : 0;
        String subHeader = entity.getSubHeader();
        int __id2 = subHeader != null ? __ID_subHeader : 0;
        String imageUrl = entity.getImageUrl();
        int __id3 = imageUrl != null ? __ID_imageUrl : 0;
        String link = entity.getLink();
        int __id4 = link != null ? __ID_link : 0;

        // The current order value is passed as the id. ObjectBox assigns a new id when it is 0, so
        // a new item with order 0 comes back with a fresh order, while an item with order 2
        // overwrites the stored row 2.
        long order = collect400000(cursor, entity.getOrder(), 3,
                __id1, header, __id2, subHeader, __id3, imageUrl, __id4, link);
        // Writing the id back keeps the object matched to its row, so a second put of the same
        // object updates that row instead of inserting again.
        entity.setOrder(order);
        return order;
    }
}
