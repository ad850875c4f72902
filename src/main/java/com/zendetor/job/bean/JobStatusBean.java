/*
 * Carries a list of Items, each pairing a position id with two flags for whether the signed-in
 * person has applied and has starred it; plain getters and setters with no logic.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * Apply and collect state of the signed-in person for the requested positions.
 */
public class JobStatusBean {

    /**
     * Null until set, and nothing here stops two entries sharing the same id.
     */
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * State of one position.
     */
    public static class Items {

        private int id;
        /**
         * Both flags are primitives, so an entry that never had them set reads false.
         */
        private boolean is_applying;
        private boolean is_staring;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isIs_applying() {
            return is_applying;
        }

        public void setIs_applying(boolean is_applying) {
            this.is_applying = is_applying;
        }

        public boolean isIs_staring() {
            return is_staring;
        }

        public void setIs_staring(boolean is_staring) {
            this.is_staring = is_staring;
        }
    }
}
