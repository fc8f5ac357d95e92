/*
 * Writes Campaign objects to the ObjectBox store through one native cursor. The column ids are
 * read once from CampaignEntityInfo. put sends type and points in a single collect call and copies
 * the resulting id back into the entity. The nested factory is what CampaignEntityInfo hands the
 * store to create these cursors.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CampaignCursor extends Cursor<Campaign> {
  private static final CampaignEntityInfo.CampaignIdGetter idGetter = CampaignEntityInfo.idGetter;
  private static final int typeColumnId = CampaignEntityInfo.typeProperty.id;
  private static final int pointsColumnId = CampaignEntityInfo.pointsProperty.id;

  public CampaignCursor(Transaction transaction, long db, BoxStore boxStore) {
    super(transaction, db, CampaignEntityInfo.INSTANCE, boxStore);
  }

  @Override
  public final long getId(Campaign entity) {
    return idGetter.getId(entity);
  }

  @Override
  public final long put(Campaign entity) {
    String type = entity.getType();
    // A null type gets column id 0, so that slot is not written.
    int typeColumn = type != null ? typeColumnId : 0;
    int pointsColumn = pointsColumnId;
    // Only the type and points slots carry real column ids; every other slot gets id 0 and is not
    // written. The returned id is the stored row's id.
    long id = collect313311(cursor, entity.getId(), 3,
            typeColumn, type, 0, null, 0, null,
            0, null, pointsColumn, entity.getPoints(),
            0, 0L, 0, 0L, 0, 0,
            0, 0, 0, 0, 0, 0.0F,
            0, 0.0
    );
    // Writing the id back means a later put of the same object updates that row rather than adding
    // one.
    entity.setId(id);
    return id;
  }
  
  /**
   * Creates a cursor over a native handle whenever the store asks for one for this entity.
   */
  static final class CampaignCursorFactory implements CursorFactory<Campaign> {
    @Override
    public Cursor<Campaign> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new CampaignCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }
}
