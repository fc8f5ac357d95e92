/*
 * Writes CmsPageContentSection entities into ObjectBox. The Factory creates a cursor for a
 * transaction. getId reads the section id. put sends the header and content strings and writes the
 * returned id back into the section.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link CmsPageContentSection}. Used internally by ObjectBox.
 */
public final class CmsPageContentSectionCursor extends Cursor<CmsPageContentSection> {
    private static final CmsPageContentSection_.CmsPageContentSectionIdGetter ID_GETTER = CmsPageContentSection_.__ID_GETTER;

    private static final int __ID_header = CmsPageContentSection_.header.id;
    private static final int __ID_content = CmsPageContentSection_.content.id;

    static final class Factory implements CursorFactory<CmsPageContentSection> {
        @Override
        public Cursor<CmsPageContentSection> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CmsPageContentSectionCursor(tx, cursor, boxStoreForEntities);
        }
    }

    public CmsPageContentSectionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CmsPageContentSection_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CmsPageContentSection entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Only a null header or content is left out, because its property id becomes 0. An empty
     * header string is not null, so it is still written.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final long put(CmsPageContentSection entity) {
        String header = entity.getHeader();
        int __id1 = header != null ? __ID_header : 0;
        String content = entity.getContent();
        int __id2 = content != null ? __ID_content : 0;

        // id 0 asks the store for a new id, while a non-zero id overwrites that row. The unused
        // string and numeric slots are padded with zeros and nulls.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, header, __id2, content, 0, null, 0, null,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0);
        // With its id stored, the section can be linked from a CmsPage's content relation and
        // updated instead of being inserted again.
        entity.setId(id);
        return id;
    }
}
