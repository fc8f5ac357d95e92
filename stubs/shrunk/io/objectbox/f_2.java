// Stand-in under the release build's shrunk name for io.objectbox.ModelBuilder (with its EntityBuilder as a_2 and
// PropertyBuilder as b_2): the members MyObjectBox calls, under the names it calls them by, handing on to the real
// model builder.
package io.objectbox;

public final class f_2 {

    private final ModelBuilder builder = new ModelBuilder();

    /** entity */
    public a_2 a(String name) {
        return new a_2(this, builder.entity(name));
    }

    /** lastEntityId */
    public f_2 a(int id, long uid) {
        builder.lastEntityId(id, uid);
        return this;
    }

    /** lastIndexId */
    public f_2 b(int id, long uid) {
        builder.lastIndexId(id, uid);
        return this;
    }

    /** lastRelationId */
    public f_2 c(int id, long uid) {
        builder.lastRelationId(id, uid);
        return this;
    }

    /** build */
    public byte[] a() {
        return builder.build();
    }

    /** ModelBuilder.EntityBuilder */
    public static final class a_2 {
        private final f_2 model;
        private final ModelBuilder.EntityBuilder builder;

        a_2(f_2 model, ModelBuilder.EntityBuilder builder) {
            this.model = model;
            this.builder = builder;
        }

        /** id */
        public a_2 a(int id, long uid) {
            builder.id(id, uid);
            return this;
        }

        /** lastPropertyId */
        public a_2 b(int id, long uid) {
            builder.lastPropertyId(id, uid);
            return this;
        }

        /** flags */
        public a_2 a(int flags) {
            builder.flags(flags);
            return this;
        }

        /** property */
        public b_2 a(String name, int type) {
            return new b_2(builder.property(name, type));
        }

        /** relation */
        public a_2 a(String name, int relationId, long relationUid, int targetEntityId, long targetEntityUid) {
            builder.relation(name, relationId, relationUid, targetEntityId, targetEntityUid);
            return this;
        }

        /** entityDone */
        public f_2 b() {
            builder.entityDone();
            return model;
        }
    }

    /** ModelBuilder.PropertyBuilder */
    public static final class b_2 {
        private final ModelBuilder.PropertyBuilder builder;

        b_2(ModelBuilder.PropertyBuilder builder) {
            this.builder = builder;
        }

        /** id */
        public b_2 a(int id, long uid) {
            builder.id(id, uid);
            return this;
        }

        /** flags */
        public b_2 a(int flags) {
            builder.flags(flags);
            return this;
        }
    }
}
