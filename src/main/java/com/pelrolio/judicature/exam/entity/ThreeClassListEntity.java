/*
 * A read-only three-level tree. The root has an id, a name and an ArrayList of ChildrenEntityX;
 * each of those has its own id, name and ArrayList of ChildrenEntity leaves, which hold only an id
 * and a name. A list at either level is null when never filled, so walking the tree needs a null
 * check at each level.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

public class ThreeClassListEntity {
    private ArrayList<ChildrenEntityX> children;
    private String id;
    private String name;

    public ArrayList<ChildrenEntityX> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static class ChildrenEntityX {
        private ArrayList<ChildrenEntityX.ChildrenEntity> children;
        private String id;
        private String name;

        public ArrayList<ChildrenEntityX.ChildrenEntity> getChildren() {
            return children;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public static class ChildrenEntity {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
