/*
 * Describes the Campaign entity to ObjectBox: its name, entity id, class, stored properties, id
 * property, id getter and cursor factory. The store reads all of it through the EntityInfo
 * methods, which only return the static fields. Only id, type and points are listed, so
 * extBusinessRuleCode is never stored. The static fields start up in declaration order. INSTANCE
 * has to be assigned before the Property fields, because each Property is built with it as its
 * owner.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CampaignEntityInfo implements EntityInfo<Campaign> {
  public static final Class<Campaign> entityClass = Campaign.class;

  public static final CursorFactory<Campaign> cursorFactory = new CampaignCursor.CampaignCursorFactory();
  static final CampaignIdGetter idGetter = new CampaignIdGetter();
  public static final CampaignEntityInfo INSTANCE = new CampaignEntityInfo();

  /**
   * Index 0 and property id 1. The trailing true and "id" mark it as the id property and give its
   * database name.
   */
  public static final Property<Campaign> idProperty = new Property<>(INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

  public static final Property<Campaign> typeProperty = new Property<>(INSTANCE, 1, 2, String.class, "type");

  public static final Property<Campaign> pointsProperty = new Property<>(INSTANCE, 2, 3, Long.TYPE, "points");

  /**
   * Array order follows the property indexes 0, 1 and 2.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Campaign>[] allProperties = new Property[]{
          idProperty, typeProperty, pointsProperty
  };

  /**
   * The cursor uses this to read an entity's id, here taken straight from getId.
   */
  static final class CampaignIdGetter implements IdGetter<Campaign> {
    @Override
    public long getId(Campaign object) {
      return object.getId();
    }
  }

  @Override
  public String getEntityName() {
    return "Campaign";
  }

  @Override
  public int getEntityId() {
    return 24;
  }

  @Override
  public Class<Campaign> getEntityClass() {
      return entityClass;
  }

  @Override
  public String getDbName() {
    return "Campaign";
  }

  @Override
  public Property<Campaign>[] getAllProperties() {
    return allProperties;
  }

  @Override
  public Property<Campaign> getIdProperty() {
    return idProperty;
  }

  @Override
  public IdGetter<Campaign> getIdGetter() {
    return idGetter;
  }

  @Override
  public CursorFactory<Campaign> getCursorFactory() {
    return cursorFactory;
  }

}
