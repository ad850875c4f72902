/*
 * Models a two-level category tree: a group with an id, name and icon owns a list of InfoCategory
 * children, and each child records its group through subarea_id. Both levels carry a select flag
 * that the constructors leave false, so selection is changed only through setSelect. The
 * constructor stores the list reference as given, so later changes to that list show through
 * getInfoCategory.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A position category group with its categories.
 */
public class SubareaBean {

    private int id;
    private String name;
    private String icon;
    private List<InfoCategory> infoCategory;
    /**
     * Not set by the constructor; it starts false on every new group.
     */
    private boolean select;

    public SubareaBean(int id, String name, String icon, List<InfoCategory> infoCategory) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.infoCategory = infoCategory;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<InfoCategory> getInfoCategory() {
        return infoCategory;
    }

    public void setInfoCategory(List<InfoCategory> infoCategory) {
        this.infoCategory = infoCategory;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * A position category.
     */
    public static class InfoCategory {

        private int id;
        private String name;
        private String icon;
        /**
         * The id of the owning group. Nothing here checks that it matches the id of the
         * SubareaBean whose list holds this category.
         */
        private int subarea_id;
        /**
         * Starts false and is independent of the group's select flag, so selecting a category does
         * not select its group, and selecting a group does not select its categories.
         */
        private boolean select;

        public InfoCategory(int id, String name, String icon, int subarea_id) {
            this.id = id;
            this.name = name;
            this.icon = icon;
            this.subarea_id = subarea_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getSubarea_id() {
            return subarea_id;
        }

        public void setSubarea_id(int subarea_id) {
            this.subarea_id = subarea_id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
