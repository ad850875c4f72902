/*
 * Models a three-level region tree with three types: CityBean for a province, Children for a city
 * and Children2 for a district, each holding a list of the level below. Children2 has no children
 * list, so the tree always stops at three levels. All three return their label from toString, so
 * one picker can show any level through toString alone. Children and Children2 also have full
 * constructors, so entries can be built in code as well as filled through setters.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One province of the region tree (value is the area code, label the name) with its cities; each
 * city holds its districts. level is the depth (1 province, 2 city, 3 district) and leaf marks an
 * entry without children.
 */
public class CityBean {

    /**
     * Unlike Children and Children2, the province type has no level or leaf field, so its depth is
     * known only from its place in the tree. The code is an int, so leading zeros cannot be kept.
     */
    private int value;
    private String label;
    private List<Children> children;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    /**
     * The label, so pickers that show an item's text show the place name.
     */
    @Override
    public String toString() {
        // Returns null when label is unset, while CodeValueBean.toString returns empty text in
        // that case.
        return label;
    }

    /**
     * A city of the province, with its districts.
     */
    public static class Children {

        private int value;
        private String label;
        /**
         * Stored on each entry rather than worked out from the tree, so it must agree with the
         * entry's place: 2 on a city and 3 on a district.
         */
        private int level;
        /**
         * Stored apart from children, so it can disagree with an empty or null list; code that
         * walks the tree should check the list itself.
         */
        private boolean leaf;
        private List<Children2> children;

        /**
         * Used when the entry is filled field by field through the setters.
         */
        public Children() {
        }

        /**
         * Takes the district list as given, so passing null makes getChildren return null, which
         * readers of a leaf city must handle.
         */
        public Children(int value, String label, int level, boolean leaf, List<Children2> children) {
            this.value = value;
            this.label = label;
            this.level = level;
            this.leaf = leaf;
            this.children = children;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public boolean isLeaf() {
            return leaf;
        }

        public void setLeaf(boolean leaf) {
            this.leaf = leaf;
        }

        public List<Children2> getChildren() {
            return children;
        }

        public void setChildren(List<Children2> children) {
            this.children = children;
        }

        /**
         * The label, so pickers that show an item's text show the place name.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * A district of the city.
         */
        public static class Children2 {

            private int value;
            private String label;
            private int level;
            private boolean leaf;

            public Children2() {
            }

            /**
             * Sets all four fields at once; level should be 3 here to match the tree's depth.
             */
            public Children2(int value, String label, int level, boolean leaf) {
                this.value = value;
                this.label = label;
                this.level = level;
                this.leaf = leaf;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public boolean isLeaf() {
                return leaf;
            }

            public void setLeaf(boolean leaf) {
                this.leaf = leaf;
            }

            /**
             * The label, so pickers that show an item's text show the place name.
             */
            @Override
            public String toString() {
                return label;
            }
        }
    }
}
