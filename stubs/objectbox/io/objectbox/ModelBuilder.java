// Stand-in for io.objectbox.ModelBuilder (objectbox-java 2.9.1), for machines with no ObjectBox native library: the
// builder MyObjectBox fills (through its shrunk-name stand-in io.objectbox.f_2). build() writes the model in this
// stand-in's own byte form, which BoxStore reads back and checks as the native library checks a model: ids and uids
// unique, each last id covering the ids in use, each relation naming its target's id and uid.
package io.objectbox;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModelBuilder {

    /** io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR */
    static final int USE_NO_ARG_CONSTRUCTOR = 1;
    /** io.objectbox.model.PropertyFlags.ID and ID_SELF_ASSIGNABLE */
    static final int ID = 1;
    static final int ID_SELF_ASSIGNABLE = 128;
    /** io.objectbox.model.PropertyType */
    static final int BOOL = 1, BYTE = 2, SHORT = 3, CHAR = 4, INT = 5, LONG = 6, FLOAT = 7, DOUBLE = 8, STRING = 9, DATE = 10,
            BYTE_VECTOR = 23;

    private final List<EntityModel> entities = new ArrayList<>();
    private int lastEntityId, lastIndexId, lastRelationId;
    private long lastEntityUid, lastIndexUid, lastRelationUid;

    public EntityBuilder entity(String name) {
        EntityModel entity = new EntityModel();
        entity.name = name;
        entities.add(entity);
        return new EntityBuilder(entity);
    }

    public ModelBuilder lastEntityId(int id, long uid) {
        lastEntityId = id;
        lastEntityUid = uid;
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        lastIndexId = id;
        lastIndexUid = uid;
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        lastRelationId = id;
        lastRelationUid = uid;
        return this;
    }

    /**
     * io.objectbox.ModelBuilder writes a FlatBuffers model here; this one writes its own fields
     * with DataOutputStream, so its bytes can only be read back by read() below.
     */
    public byte[] build() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(lastEntityId);
            out.writeLong(lastEntityUid);
            out.writeInt(lastIndexId);
            out.writeLong(lastIndexUid);
            out.writeInt(lastRelationId);
            out.writeLong(lastRelationUid);
            out.writeInt(entities.size());
            for (EntityModel entity : entities) {
                out.writeUTF(entity.name);
                out.writeInt(entity.id);
                out.writeLong(entity.uid);
                out.writeInt(entity.flags);
                out.writeInt(entity.lastPropertyId);
                out.writeLong(entity.lastPropertyUid);
                out.writeInt(entity.properties.size());
                for (PropertyModel property : entity.properties.values()) {
                    out.writeUTF(property.name);
                    out.writeInt(property.type);
                    out.writeInt(property.id);
                    out.writeLong(property.uid);
                    out.writeInt(property.flags);
                }
                out.writeInt(entity.relations.size());
                for (RelationModel relation : entity.relations) {
                    out.writeUTF(relation.name);
                    out.writeInt(relation.id);
                    out.writeLong(relation.uid);
                    out.writeInt(relation.targetEntityId);
                    out.writeLong(relation.targetEntityUid);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    public class EntityBuilder {
        private final EntityModel entity;

        EntityBuilder(EntityModel entity) {
            this.entity = entity;
        }

        public EntityBuilder id(int id, long uid) {
            entity.id = id;
            entity.uid = uid;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            entity.lastPropertyId = id;
            entity.lastPropertyUid = uid;
            return this;
        }

        public EntityBuilder flags(int flags) {
            entity.flags = flags;
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            PropertyModel property = new PropertyModel();
            property.name = name;
            property.type = type;
            entity.properties.put(name, property);
            return new PropertyBuilder(property);
        }

        public EntityBuilder relation(String name, int relationId, long relationUid, int targetEntityId, long targetEntityUid) {
            RelationModel relation = new RelationModel();
            relation.name = name;
            relation.id = relationId;
            relation.uid = relationUid;
            relation.targetEntityId = targetEntityId;
            relation.targetEntityUid = targetEntityUid;
            entity.relations.add(relation);
            return this;
        }

        public ModelBuilder entityDone() {
            return ModelBuilder.this;
        }
    }

    public class PropertyBuilder {
        private final PropertyModel property;

        PropertyBuilder(PropertyModel property) {
            this.property = property;
        }

        /**
         * io.objectbox.ModelBuilder's PropertyBuilder also takes an index id through indexId; this
         * one keeps only the id, uid and flags.
         */
        public PropertyBuilder id(int id, long uid) {
            property.id = id;
            property.uid = uid;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            property.flags = flags;
            return this;
        }
    }

    static final class EntityModel {
        String name;
        int id, flags, lastPropertyId;
        long uid, lastPropertyUid;
        final Map<String, PropertyModel> properties = new LinkedHashMap<>();
        final List<RelationModel> relations = new ArrayList<>();

        PropertyModel property(int id) {
            for (PropertyModel property : properties.values()) {
                if (property.id == id) {
                    return property;
                }
            }
            return null;
        }

        PropertyModel idProperty() {
            for (PropertyModel property : properties.values()) {
                if ((property.flags & ID) != 0) {
                    return property;
                }
            }
            throw new IllegalStateException("Entity " + name + " has no ID property");
        }
    }

    static final class PropertyModel {
        String name;
        int type, id, flags;
        long uid;
    }

    static final class RelationModel {
        String name;
        int id, targetEntityId;
        long uid, targetEntityUid;
    }

    /** Reads what build() wrote, by entity id, and checks it. */
    static Map<Integer, EntityModel> read(byte[] model) {
        Map<Integer, EntityModel> entities = new LinkedHashMap<>();
        int lastEntityId, lastRelationId;
        long lastEntityUid, lastRelationUid;
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(model))) {
            lastEntityId = in.readInt();
            lastEntityUid = in.readLong();
            in.readInt();
            in.readLong();
            lastRelationId = in.readInt();
            lastRelationUid = in.readLong();
            for (int e = in.readInt(); e > 0; e--) {
                EntityModel entity = new EntityModel();
                entity.name = in.readUTF();
                entity.id = in.readInt();
                entity.uid = in.readLong();
                entity.flags = in.readInt();
                entity.lastPropertyId = in.readInt();
                entity.lastPropertyUid = in.readLong();
                for (int p = in.readInt(); p > 0; p--) {
                    PropertyModel property = new PropertyModel();
                    property.name = in.readUTF();
                    property.type = in.readInt();
                    property.id = in.readInt();
                    property.uid = in.readLong();
                    property.flags = in.readInt();
                    entity.properties.put(property.name, property);
                }
                for (int r = in.readInt(); r > 0; r--) {
                    RelationModel relation = new RelationModel();
                    relation.name = in.readUTF();
                    relation.id = in.readInt();
                    relation.uid = in.readLong();
                    relation.targetEntityId = in.readInt();
                    relation.targetEntityUid = in.readLong();
                    entity.relations.add(relation);
                }
                check(entities.put(entity.id, entity) == null, "Duplicate entity ID " + entity.id);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<Long, String> uids = new LinkedHashMap<>();
        Map<Integer, String> relationIds = new LinkedHashMap<>();
        for (EntityModel entity : entities.values()) {
            check(uids.put(entity.uid, entity.name) == null, "Duplicate UID " + entity.uid);
            check(entity.id <= lastEntityId && (entity.id != lastEntityId || entity.uid == lastEntityUid),
                    "Entity " + entity.name + " " + entity.id + ":" + entity.uid + " is not covered by the last entity ID "
                            + lastEntityId + ":" + lastEntityUid);
            Map<Integer, String> propertyIds = new LinkedHashMap<>();
            for (PropertyModel property : entity.properties.values()) {
                check(propertyIds.put(property.id, property.name) == null, "Duplicate property ID " + property.id + " in " + entity.name);
                check(uids.put(property.uid, entity.name + "." + property.name) == null, "Duplicate UID " + property.uid);
                check(property.id <= entity.lastPropertyId
                                && (property.id != entity.lastPropertyId || property.uid == entity.lastPropertyUid),
                        "Property " + entity.name + "." + property.name + " " + property.id + ":" + property.uid
                                + " is not covered by the last property ID " + entity.lastPropertyId + ":" + entity.lastPropertyUid);
            }
            entity.idProperty();
            for (RelationModel relation : entity.relations) {
                check(relationIds.put(relation.id, entity.name + "." + relation.name) == null, "Duplicate relation ID " + relation.id);
                check(uids.put(relation.uid, entity.name + "." + relation.name) == null, "Duplicate UID " + relation.uid);
                check(relation.id <= lastRelationId && (relation.id != lastRelationId || relation.uid == lastRelationUid),
                        "Relation " + entity.name + "." + relation.name + " is not covered by the last relation ID " + lastRelationId);
                EntityModel target = entities.get(relation.targetEntityId);
                check(target != null && target.uid == relation.targetEntityUid,
                        "Relation " + entity.name + "." + relation.name + " targets no entity " + relation.targetEntityId + ":"
                                + relation.targetEntityUid);
            }
        }
        return entities;
    }

    private static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException("Incoming model: " + message);
        }
    }
}
