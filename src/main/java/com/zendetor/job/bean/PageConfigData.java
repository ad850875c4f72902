/*
 * Models a site-configured page layout as a tree. The page holds colours, a background, an ordered
 * list of ContentBean blocks and an ActionBarBean. Each block holds ListDataBean entries that may
 * carry a LinkBean, and the bar holds ButtonsBean buttons. Every class only stores what it is
 * given, so list order and every flag come from whoever fills it, and any nested object or list
 * may be null. Colours, urls and button actions stay strings for the screens to parse, while
 * primitive flags and numbers read false or 0 when never set.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A page's custom layout as configured on the site: colours, background, the content blocks of the
 * page and the action bar of a detail page.
 */
public class PageConfigData {

    /**
     * False when never set; its getter is named getIs_open, not isIs_open.
     */
    private boolean is_open;
    /**
     * Page-level style number; its values are not named here.
     */
    private int style;
    /**
     * Both colours are stored as unparsed strings.
     */
    private String major_color;
    private String minor_color;
    /** Background image url. */
    private String background;
    /**
     * Blocks in page order, null until set and returned as this same list.
     */
    private List<ContentBean> content;
    /**
     * Null until set.
     */
    private ActionBarBean action_bar;

    public boolean getIs_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getMajor_color() {
        return major_color;
    }

    public void setMajor_color(String major_color) {
        this.major_color = major_color;
    }

    public String getMinor_color() {
        return minor_color;
    }

    public void setMinor_color(String minor_color) {
        this.minor_color = minor_color;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public ActionBarBean getAction_bar() {
        return action_bar;
    }

    public void setAction_bar(ActionBarBean action_bar) {
        this.action_bar = action_bar;
    }

    /**
     * One content block (module) of a configured page.
     */
    public static class ContentBean {

        /**
         * Block identifier kept as a string; its accessors are get_uuid and set_uuid.
         */
        private String _uuid;
        /** Block kind, e.g. "search", "job", "jobFeed". */
        private String type;
        /**
         * Style of this block alone, separate from the page-level style.
         */
        private int style;
        /**
         * Read through both isIs_show() and getIs_show(); setIs_show writes the one field that
         * both return.
         */
        private boolean is_show;
        /**
         * Its only getter is getIs_show_viewmode, with no is-prefixed form.
         */
        private boolean is_show_viewmode;
        private boolean is_transparent;
        /** Gap below the block in dp. */
        private float margin_bottom;
        /**
         * Null until set.
         */
        private String placeholder;
        /** Image corner radius in dp. */
        private int img_radius;
        /** How many entries the block loads. */
        private int count;
        /**
         * Entries of the block, null until set; count and the list size are separate values and
         * need not match.
         */
        private List<ListDataBean> list;

        public String get_uuid() {
            return _uuid;
        }

        public void set_uuid(String _uuid) {
            this._uuid = _uuid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public boolean getIs_show_viewmode() {
            return is_show_viewmode;
        }

        public void setIs_show_viewmode(boolean is_show_viewmode) {
            this.is_show_viewmode = is_show_viewmode;
        }

        public boolean isIs_transparent() {
            return is_transparent;
        }

        public void setIs_transparent(boolean is_transparent) {
            this.is_transparent = is_transparent;
        }

        public float getMargin_bottom() {
            return margin_bottom;
        }

        public void setMargin_bottom(float margin_bottom) {
            this.margin_bottom = margin_bottom;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public int getImg_radius() {
            return img_radius;
        }

        public void setImg_radius(int img_radius) {
            this.img_radius = img_radius;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListDataBean> getList() {
            return list;
        }

        public void setList(List<ListDataBean> list) {
            this.list = list;
        }

        /** Same value as isIs_show(); both spellings are read by the screens. */
        public boolean getIs_show() {
            return is_show;
        }

        /**
         * One entry of a content block: a tab, a menu icon or an image.
         */
        public static class ListDataBean {

            /**
             * Entry kind as its own string, separate from the parent block's type.
             */
            private String type;
            private String title;
            /** Image url. */
            private String image;
            /**
             * Only getIs_show exists for this field, unlike ContentBean, which has both spellings.
             */
            private boolean is_show;
            /**
             * Count of this entry, independent of the block's count.
             */
            private int count;
            /**
             * May be null, so getLink().getUrl() needs a check first.
             */
            private LinkBean link;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public boolean getIs_show() {
                return is_show;
            }

            public void setIs_show(boolean is_show) {
                this.is_show = is_show;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public LinkBean getLink() {
                return link;
            }

            public void setLink(LinkBean link) {
                this.link = link;
            }

            /**
             * Where an entry leads.
             */
            public static class LinkBean {

                /** True for a page inside the app. */
                private boolean inner_link;
                /**
                 * Kept as given whether inner_link is true or false; the class does not check that
                 * the two agree.
                 */
                private String url;

                public boolean isInner_link() {
                    return inner_link;
                }

                public void setInner_link(boolean inner_link) {
                    this.inner_link = inner_link;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }

    /**
     * The bottom action bar of a detail page.
     */
    public static class ActionBarBean {

        /**
         * Bar style number, separate from the page and block styles.
         */
        private int style;
        /**
         * Buttons in bar order, null until set.
         */
        private List<ButtonsBean> buttons;

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public List<ButtonsBean> getButtons() {
            return buttons;
        }

        public void setButtons(List<ButtonsBean> buttons) {
            this.buttons = buttons;
        }

        /**
         * One button of the action bar.
         */
        public static class ButtonsBean {

            /** "icon-button" or "text-button". */
            private String type;
            /** Icon url. */
            private String icon;
            /**
             * Null until set.
             */
            private String text;
            /**
             * Both colours are stored as unparsed strings.
             */
            private String text_color;
            private String background_color;
            /** Corner radius in dp. */
            private float radius;
            /** The action, e.g. "apply". */
            private String link;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getText_color() {
                return text_color;
            }

            public void setText_color(String text_color) {
                this.text_color = text_color;
            }

            public String getBackground_color() {
                return background_color;
            }

            public void setBackground_color(String background_color) {
                this.background_color = background_color;
            }

            public float getRadius() {
                return radius;
            }

            public void setRadius(float radius) {
                this.radius = radius;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
