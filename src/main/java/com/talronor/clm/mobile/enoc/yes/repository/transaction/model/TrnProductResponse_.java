/*
 * Describes the TrnProductResponse entity to ObjectBox: its table name, entity id, five stored
 * properties, and the factories ObjectBox uses to read, write and identify records. The static
 * fields are built once in declaration order. __INSTANCE has to exist before the Property fields,
 * because each of them passes it as its owning entity. __ALL_PROPERTIES and __ID_PROPERTY then
 * reuse those same Property objects. The getters only return these static values, so every caller
 * sees one shared description.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TrnProductResponse_ implements EntityInfo<TrnProductResponse> {
  public static final String __DB_NAME = "TrnProductResponse";

  public static final int __ENTITY_ID = 21;

  public static final String __ENTITY_NAME = "TrnProductResponse";

  public static final Class<TrnProductResponse> __ENTITY_CLASS = TrnProductResponse.class;

  public static final CursorFactory<TrnProductResponse> __CURSOR_FACTORY = new TrnProductResponseCursor.Factory();

  static final TrnProductResponseIdGetter __ID_GETTER = new TrnProductResponseIdGetter();

  public static final TrnProductResponse_ __INSTANCE = new TrnProductResponse_();

  /**
   * Each Property takes its ordinal in this class and then a model id that need not follow it
   * (quantity is ordinal 2 but id 6); the trailing true marks id as the primary key.
   */
  public static final Property<TrnProductResponse> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<TrnProductResponse> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

  public static final Property<TrnProductResponse> quantity = new Property<>(__INSTANCE, 2, 6, float.class, "quantity");

  public static final Property<TrnProductResponse> value = new Property<>(__INSTANCE, 3, 4, float.class, "value");

  public static final Property<TrnProductResponse> extAmountFromExtDiscounts = new Property<>(__INSTANCE, 4, 10, float.class, "extAmountFromExtDiscounts");

  /**
   * Listed in ordinal order, 0 to 4, the same objects as the fields above.
   */
  @SuppressWarnings("unchecked")
  public static final Property<TrnProductResponse>[] __ALL_PROPERTIES = new Property[]{
      id,
      name,
      quantity,
      value,
      extAmountFromExtDiscounts
  };

  public static final Property<TrnProductResponse> __ID_PROPERTY = id;

  @Override
  public Property<TrnProductResponse>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<TrnProductResponse> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<TrnProductResponse> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<TrnProductResponse> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<TrnProductResponse> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  static final class TrnProductResponseIdGetter implements IdGetter<TrnProductResponse> {
    @Override
    public long getId(TrnProductResponse object) {
      return object.getId();
    }
  }
}
