/*
 * Holds a nested tree of mutable value objects. The root carries an integer result, a message
 * string, a bottom-bar block and a response block. The response block groups store-wide values,
 * installed-app entries, notification texts, app-wide settings and one style holder per screen.
 * Values go in through setters or, where fields are public, by direct assignment, and getters hand
 * back the stored reference itself, so a list or child object read out is the same instance held
 * here. No accessor validates, converts or copies anything, and unset fields read back as Java
 * defaults: null for String, Integer, Boolean, List and bean fields, false for boolean and 0 for
 * int.
 */
package com.drarovel.shopify.models;

import java.util.List;

/**
 * Root of the tree. Its four fields are independent of each other: nothing ties result or message
 * to whether bottombar or response is present. A freshly constructed instance has all four unset,
 * so a caller walking down into bottombar or response has to null-check each level before
 * dereferencing it.
 */
public class ModelOverallScreen {

    /**
     * Null until set. When present it carries both the on/off status and the bar's layout, so one
     * null check here covers both reads.
     */
    private BottomBarBean bottombar;
    /**
     * Boxed Integer, so an absent value reads back as null rather than 0. Comparing it with an int
     * literal, as in getResult() == 1, unboxes it and throws NullPointerException when it is null,
     * so callers that compare must check for null first or use
     * Integer.valueOf(1).equals(getResult()).
     */
    private Integer result;
    /**
     * Stored as given, with no relation enforced to result; a non-null message can sit alongside
     * any result value, including null.
     */
    private String message;
    /**
     * Holds everything except the bottom bar. Because ResponseBean is static nested it can be
     * created with new ModelOverallScreen.ResponseBean() without a root instance, then attached
     * here.
     */
    private ResponseBean response;

    public BottomBarBean getBottombar() {
        return bottombar;
    }

    public void setBottombar(BottomBarBean bottombar) {
        this.bottombar = bottombar;
    }

    /**
     * Returns the boxed value untouched; assigning the result to an int variable unboxes it, which
     * throws when the field was never set.
     */
    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same ResponseBean instance that was set, so changes made through the returned
     * object are visible to every later caller of this getter.
     */
    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Static nested, so it can be built on its own with new ModelOverallScreen.BottomBarBean(). It
     * pairs an on/off flag with a data block, stored independently: a true status with a null data
     * block, or a false status with data present, are both representable and neither is rejected
     * here, so the reader decides how to combine them.
     */
    public static class BottomBarBean {


        /**
         * Three states: true, false, or null when never set. Unboxing null into a boolean, as in
         * if (getBottombar_status()), throws NullPointerException;
         * Boolean.TRUE.equals(getBottombar_status()) yields false for both false and null without
         * throwing.
         */
        private Boolean bottombar_status;

        /**
         * Returns the boxed flag as stored; null here means the status was never assigned, which
         * is distinct from an explicit false.
         */
        public Boolean getBottombar_status() {
            return bottombar_status;
        }

        public void setBottombar_status(Boolean bottombar_status) {
            this.bottombar_status = bottombar_status;
        }

        /**
         * Declared after the status accessors; declaration order has no effect on behaviour. Null
         * until set, so reading its menu items or styles needs a null check on this reference
         * first.
         */
        private BottomBarDataBean bottombar_data;

        public BottomBarDataBean getBottombar_data() {
            return bottombar_data;
        }

        public void setBottombar_data(BottomBarDataBean bottombar_data) {
            this.bottombar_data = bottombar_data;
        }

        /**
         * Static nested, constructible on its own. id and position are free-form strings with no
         * check against a fixed set of values. showLabel and showLabelOnlyForActive are two
         * separate boxed flags, and no code here resolves how they combine, for example when both
         * are true or one is null; that is left to whoever renders the bar.
         */
        public static class BottomBarDataBean {

            /**
             * Plain string identifier; nothing here checks uniqueness or format, and an empty
             * string is stored like any other value.
             */
            private String id;
            /**
             * Free text; no enumeration restricts it, so an unexpected value is stored as given
             * and any fallback is up to the reader.
             */
            private String position;
            /**
             * Boxed, so null means not supplied; it is independent of showLabelOnlyForActive and
             * is not adjusted when that flag changes.
             */
            private Boolean showLabel;
            /**
             * Also boxed and independent of showLabel; setting this to true does not change
             * showLabel, so a reader sees both values as last written.
             */
            private Boolean showLabelOnlyForActive;
            /**
             * Typed by the bottom bar's own StyleBean, which is a different class from the
             * StyleBean inside CollectionScreenBean; code outside this file must use the qualified
             * name to pick the right one.
             */
            private StyleBean styles;
            /**
             * The item list keeps whatever order it was given. Null and empty are distinct states:
             * a fresh instance holds null, not an empty list, so iterating without a check throws
             * NullPointerException.
             */
            private List<MenuItemBean> menuItems;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public Boolean getShowLabel() {
                return showLabel;
            }

            public void setShowLabel(Boolean showLabel) {
                this.showLabel = showLabel;
            }

            public Boolean getShowLabelOnlyForActive() {
                return showLabelOnlyForActive;
            }

            public void setShowLabelOnlyForActive(Boolean showLabelOnlyForActive) {
                this.showLabelOnlyForActive = showLabelOnlyForActive;
            }

            /**
             * Returns the stored List reference rather than a copy, so adding, removing or
             * reordering through the returned list changes this object's state directly.
             */
            public List<MenuItemBean> getMenuItems() {
                return menuItems;
            }

            /**
             * Stores the caller's list reference as is; later changes the caller makes to that
             * list show up here too, since no copy is taken.
             */
            public void setMenuItems(List<MenuItemBean> menuItems) {
                this.menuItems = menuItems;
            }

            public StyleBean getStyles() {
                return styles;
            }

            public void setStyles(StyleBean styles) {
                this.styles = styles;
            }

            /**
             * Groups five style parts: icon and label each in an active and an inactive form, plus
             * the container. Each part has its own class even where two classes have identical
             * fields, so an IconActiveBean cannot be passed where an IconInactiveBean is expected.
             * Every part may be null independently.
             */
            public static class StyleBean {

                /**
                 * Style for the icon of the item flagged active; set separately from iconInactive,
                 * so one can be present while the other is null.
                 */
                private IconActiveBean iconActive;
                /**
                 * Style for icons of items not flagged active; values are not copied from
                 * iconActive when this is null.
                 */
                private IconInactiveBean iconInactive;
                /**
                 * Label style for the active item; typed LabelActiveBean and stored independently
                 * of labelInactive.
                 */
                private LabelActiveBean labelActive;
                /**
                 * The field and its accessors are spelled labelInactive while its type is spelled
                 * LabelInActiveBean; both names are as declared and must be written exactly that
                 * way.
                 */
                private LabelInActiveBean labelInactive;
                /**
                 * Container style for the whole bar, separate from the per-item icon and label
                 * styles above.
                 */
                private ContainerStyleBean containerStyle;

                public IconActiveBean getIconActive() {
                    return iconActive;
                }

                public void setIconActive(IconActiveBean iconActive) {
                    this.iconActive = iconActive;
                }

                public IconInactiveBean getIconInactive() {
                    return iconInactive;
                }

                public void setIconInactive(IconInactiveBean iconInactive) {
                    this.iconInactive = iconInactive;
                }

                public LabelActiveBean getLabelActive() {
                    return labelActive;
                }

                public void setLabelActive(LabelActiveBean labelActive) {
                    this.labelActive = labelActive;
                }

                public LabelInActiveBean getLabelInactive() {
                    return labelInactive;
                }

                public void setLabelInactive(LabelInActiveBean labelInactive) {
                    this.labelInactive = labelInactive;
                }

                public ContainerStyleBean getContainerStyle() {
                    return containerStyle;
                }

                public void setContainerStyle(ContainerStyleBean containerStyle) {
                    this.containerStyle = containerStyle;
                }

                /**
                 * fontSize is a String, not a number, so any conversion to a numeric size is left
                 * to the caller and a non-numeric value passes through untouched. Both fields are
                 * public, so direct assignment and the setters write the same storage and there is
                 * no hook on change.
                 */
                public static class IconActiveBean {

                    /**
                     * Held as text; a value such as "14" stays the string "14" here and must be
                     * parsed by whoever uses it, with any parse failure handled there.
                     */
                    public String fontSize;
                    public String color;

                    public String getFontSize() {
                        return fontSize;
                    }

                    public void setFontSize(String fontSize) {
                        this.fontSize = fontSize;
                    }

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }
                }

                /**
                 * Same two String fields as IconActiveBean but a distinct type; nothing is shared
                 * or inherited between the active and inactive forms, so setting the active colour
                 * leaves this one null.
                 */
                public static class IconInactiveBean {

                    public String fontSize;
                    public String color;

                    public String getFontSize() {
                        return fontSize;
                    }

                    public void setFontSize(String fontSize) {
                        this.fontSize = fontSize;
                    }

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }
                }

                /**
                 * Active-label style with the same two public String fields as the icon classes;
                 * the text is not interpreted here, so colour and size formats are whatever the
                 * source supplied.
                 */
                public static class LabelActiveBean {

                    public String fontSize;
                    public String color;

                    public String getFontSize() {
                        return fontSize;
                    }

                    public void setFontSize(String fontSize) {
                        this.fontSize = fontSize;
                    }

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }
                }

                /**
                 * Inactive-label style, a separate type from LabelActiveBean with identical
                 * fields; values are not derived from the active label when these are null.
                 */
                public static class LabelInActiveBean {

                    public String fontSize;
                    public String color;

                    public String getFontSize() {
                        return fontSize;
                    }

                    public void setFontSize(String fontSize) {
                        this.fontSize = fontSize;
                    }

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }
                }

                /**
                 * Three public String fields. The two top-corner radii are independent, so setting
                 * only borderTopLeftRadius leaves borderTopRightRadius null. No unit or format is
                 * checked, and radii stay text until a caller converts them.
                 */
                public static class ContainerStyleBean {

                    /**
                     * Text value for the top-left corner; independent of the top-right one, with
                     * no symmetry applied.
                     */
                    public String borderTopLeftRadius;
                    public String borderTopRightRadius;
                    /**
                     * Background colour as free text; no colour parsing happens here.
                     */
                    public String backgroundColor;

                    public String getBorderTopLeftRadius() {
                        return borderTopLeftRadius;
                    }

                    public void setBorderTopLeftRadius(String borderTopLeftRadius) {
                        this.borderTopLeftRadius = borderTopLeftRadius;
                    }

                    public String getBorderTopRightRadius() {
                        return borderTopRightRadius;
                    }

                    public void setBorderTopRightRadius(String borderTopRightRadius) {
                        this.borderTopRightRadius = borderTopRightRadius;
                    }

                    public String getBackgroundColor() {
                        return backgroundColor;
                    }

                    public void setBackgroundColor(String backgroundColor) {
                        this.backgroundColor = backgroundColor;
                    }
                }
            }

            /**
             * One entry in the bar's item list. active and showIconWindow are primitive booleans,
             * so an entry whose flags were never set reads false rather than null: new
             * MenuItemBean().isActive() returns false. goToAction and goToActionExtraValue are two
             * separate strings, and nothing here requires the extra value to accompany the action.
             */
            public static class MenuItemBean {

                /**
                 * Display text for the item; kept even when showLabel on the bar data is false,
                 * since this class does not look at that flag.
                 */
                private String label;
                /**
                 * Icon identifier as a plain string; nothing here checks that it names an existing
                 * icon.
                 */
                private String iconName;
                /**
                 * Nothing in this class enforces that only one item in the list is active; several
                 * entries may hold true, or none, and the reader must cope with either.
                 */
                private boolean active;
                /**
                 * Primitive, so it cannot express 'not provided'; an unset entry reads false.
                 */
                private boolean showIconWindow;
                /**
                 * Target of the item as free text; nothing here validates it against known
                 * actions, so an unknown value is stored as given.
                 */
                private String goToAction;
                /**
                 * Extra argument paired with goToAction; it may be null while the action is set,
                 * or set while the action is null.
                 */
                private String goToActionExtraValue;

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getIconName() {
                    return iconName;
                }

                public void setIconName(String iconName) {
                    this.iconName = iconName;
                }

                public boolean isActive() {
                    return active;
                }

                public void setActive(boolean active) {
                    this.active = active;
                }

                public boolean isShowIconWindow() {
                    return showIconWindow;
                }

                public void setShowIconWindow(boolean showIconWindow) {
                    this.showIconWindow = showIconWindow;
                }

                public String getGoToAction() {
                    return goToAction;
                }

                public void setGoToAction(String goToAction) {
                    this.goToAction = goToAction;
                }

                public String getGoToActionExtraValue() {
                    return goToActionExtraValue;
                }

                public void setGoToActionExtraValue(String goToActionExtraValue) {
                    this.goToActionExtraValue = goToActionExtraValue;
                }
            }
        }
    }

    /**
     * Static nested, so constructible without the root. It mixes flat store-wide values with one
     * holder per screen and several config groups. Each screen field is independent and may be
     * null, and nothing here supplies defaults. Its inner types are a mix of static nested
     * classes, built with new, and inner classes such as InstalledAppBean and SettingConfigBean,
     * which need an existing ResponseBean, as in response.new InstalledAppBean().
     */
    public static class ResponseBean {

        /**
         * Currency as a plain string; no check against ISO codes or the base currency below.
         */
        private String currency;
        /**
         * Stored separately from currency; nothing keeps the two consistent, so they can name
         * different currencies.
         */
        private String baseCurrencyIsoCode;
        /**
         * A String rather than a boolean, so any reading of it as on/off or as a mode is done by
         * the caller, not here.
         */
        private String currencyConversion;
        /**
         * Kept as a String like the neighbouring currency fields, with no format check.
         */
        private String currencyConversionApiKey;
        /**
         * List of strings in the order given; duplicates are kept because nothing here
         * deduplicates, and null is distinct from an empty list.
         */
        private List<String> filterType;
        /**
         * Public and primitive: defaults to false and can be written directly as well as through
         * its setter. Unlike the Boolean fields around it, it cannot express 'not provided'.
         */
        public boolean syncProductFromShopify;
        /**
         * Each entry is a StoreConfigBean; the list may hold several entries with the same slug,
         * since no uniqueness is enforced here.
         */
        private List<StoreConfigBean> storeConfig;
        /**
         * Its type is a non-static inner class, so every instance is tied to a ResponseBean;
         * building one outside requires responseBean.new InstalledAppBean().
         */
        private InstalledAppBean installedAppConfig;
        /**
         * Style block for the collection listing; its nested StyleBean and the types under it are
         * inner classes, so they need an enclosing instance to be created.
         */
        private CollectionScreenBean collection_screen;
        /**
         * Product-detail layout made of eleven static sub-blocks; null until set.
         */
        private ProductScreenBean product_screen;
        private SignupScreenBean signup_screen;
        private LoginScreenBean login_screen;
        private SearchScreenBean search_screen;
        private SettingsScreenBean settings_screen;
        /**
         * Contact screen style holder; independent of the other screens, so shared colours are not
         * propagated between them.
         */
        private ContactUsScreenBean contact_us_screen;
        /**
         * Cart screen style and labels, including the special-instruction block, which is typed by
         * an inner class of CartScreenBean.
         */
        private CartScreenBean cart_screen;
        private OrderScreenBean order_screen;
        private FavouriteScreenBean favourite_screen;
        private CategoriesScreenBean categories_screen;
        /**
         * Notification entries in list order; each pairs a type string with a title/message
         * config, and duplicates by type are allowed.
         */
        private List<NotificationConfigBean> notificationConfig;
        /**
         * App-wide settings typed by an inner class, so construction goes through an existing
         * ResponseBean: response.new SettingConfigBean().
         */
        private SettingConfigBean settingConfig;
        /**
         * Boxed flag separate from SettingConfigBean.vendorVisibility, which is a primitive
         * boolean. The two are not linked, so setting one leaves the other untouched and they can
         * disagree.
         */
        private Boolean vendorVisibility;

        /**
         * May return null; using it directly as a condition, as in if (getVendorVisibility()),
         * unboxes it and throws NullPointerException in that case.
         */
        public Boolean getVendorVisibility() {
            return vendorVisibility;
        }

        public void setVendorVisibility(Boolean vendorVisibility) {
            this.vendorVisibility = vendorVisibility;
        }

        /**
         * Reads the public field; because that field can also be assigned directly, this getter
         * reflects the last write by either route.
         */
        public boolean isSyncProductFromShopify() {
            return syncProductFromShopify;
        }

        public void setSyncProductFromShopify(boolean syncProductFromShopify) {
            this.syncProductFromShopify = syncProductFromShopify;
        }

        /**
         * Returns null until a SettingConfigBean has been set; every nested read such as font
         * family or maintenance flags needs this checked first.
         */
        public SettingConfigBean getSettingConfig() {
            return settingConfig;
        }

        public void setSettingConfig(SettingConfigBean settingConfig) {
            this.settingConfig = settingConfig;
        }

        public String getBaseCurrencyIsoCode() {
            return baseCurrencyIsoCode;
        }

        public void setBaseCurrencyIsoCode(String baseCurrencyIsoCode) {
            this.baseCurrencyIsoCode = baseCurrencyIsoCode;
        }

        public String getCurrencyConversion() {
            return currencyConversion;
        }

        public void setCurrencyConversion(String currencyConversion) {
            this.currencyConversion = currencyConversion;
        }

        public String getCurrencyConversionApiKey() {
            return currencyConversionApiKey;
        }

        public void setCurrencyConversionApiKey(String currencyConversionApiKey) {
            this.currencyConversionApiKey = currencyConversionApiKey;
        }

        /**
         * Returns the stored list itself; edits through it change this response's filter list.
         */
        public List<String> getFilterType() {
            return filterType;
        }

        public void setFilterType(List<String> filterType) {
            this.filterType = filterType;
        }

        /**
         * Returns the live list reference; null when never set, empty only if an empty list was
         * set.
         */
        public List<StoreConfigBean> getStoreConfig() {
            return storeConfig;
        }

        public void setStoreConfig(List<StoreConfigBean> storeConfig) {
            this.storeConfig = storeConfig;
        }

        /**
         * Returns the inner-class instance as stored, including its hidden link to the
         * ResponseBean that created it, which may differ from this one if it was built elsewhere
         * and set here.
         */
        public InstalledAppBean getInstalledAppConfig() {
            return installedAppConfig;
        }

        public void setInstalledAppConfig(InstalledAppBean installedAppConfig) {
            this.installedAppConfig = installedAppConfig;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        /**
         * Null when no collection block was set; callers must check before reading its header or
         * style.
         */
        public CollectionScreenBean getCollection_screen() {
            return collection_screen;
        }

        public void setCollection_screen(CollectionScreenBean collection_screen) {
            this.collection_screen = collection_screen;
        }

        public ProductScreenBean getProduct_screen() {
            return product_screen;
        }

        public void setProduct_screen(ProductScreenBean product_screen) {
            this.product_screen = product_screen;
        }

        public SignupScreenBean getSignup_screen() {
            return signup_screen;
        }

        public void setSignup_screen(SignupScreenBean signup_screen) {
            this.signup_screen = signup_screen;
        }

        public LoginScreenBean getLogin_screen() {
            return login_screen;
        }

        public void setLogin_screen(LoginScreenBean login_screen) {
            this.login_screen = login_screen;
        }

        public SearchScreenBean getSearch_screen() {
            return search_screen;
        }

        public void setSearch_screen(SearchScreenBean search_screen) {
            this.search_screen = search_screen;
        }

        public SettingsScreenBean getSettings_screen() {
            return settings_screen;
        }

        public void setSettings_screen(SettingsScreenBean settings_screen) {
            this.settings_screen = settings_screen;
        }

        public ContactUsScreenBean getContact_us_screen() {
            return contact_us_screen;
        }

        public void setContact_us_screen(ContactUsScreenBean contact_us_screen) {
            this.contact_us_screen = contact_us_screen;
        }

        /**
         * Returns the cart holder as stored; its special_instruction may still be null even when
         * this is not.
         */
        public CartScreenBean getCart_screen() {
            return cart_screen;
        }

        public void setCart_screen(CartScreenBean cart_screen) {
            this.cart_screen = cart_screen;
        }

        public OrderScreenBean getOrder_screen() {
            return order_screen;
        }

        public void setOrder_screen(OrderScreenBean order_screen) {
            this.order_screen = order_screen;
        }

        public FavouriteScreenBean getFavourite_screen() {
            return favourite_screen;
        }

        public void setFavourite_screen(FavouriteScreenBean favourite_screen) {
            this.favourite_screen = favourite_screen;
        }

        public CategoriesScreenBean getCategories_screen() {
            return categories_screen;
        }

        public void setCategories_screen(CategoriesScreenBean categories_screen) {
            this.categories_screen = categories_screen;
        }

        /**
         * Returns the live list; null and empty are both possible and mean different things to a
         * caller that checks for null.
         */
        public List<NotificationConfigBean> getNotificationConfig() {
            return notificationConfig;
        }

        public void setNotificationConfig(List<NotificationConfigBean> notificationConfig) {
            this.notificationConfig = notificationConfig;
        }


        /**
         * Inner, not static: each instance holds a hidden reference to the ResponseBean that
         * created it. reward_program and size_chart are public primitive flags that read false
         * when unset. app_config is the list of per-app entries, null until set.
         */
        public class InstalledAppBean {

            /**
             * Primitive, so absence and false look the same; public, so it can be written without
             * the setter.
             */
            public boolean reward_program;
            public boolean size_chart;
            /**
             * Public list of AppconfigBean entries; order is as given and entries with the same
             * app_slug are not merged.
             */
            public List<AppconfigBean> app_config;

            public boolean isReward_program() {
                return reward_program;
            }

            public void setReward_program(boolean reward_program) {
                this.reward_program = reward_program;
            }

            public boolean isSize_chart() {
                return size_chart;
            }

            public void setSize_chart(boolean size_chart) {
                this.size_chart = size_chart;
            }

            public List<AppconfigBean> getApp_config() {
                return app_config;
            }

            public void setApp_config(List<AppconfigBean> app_config) {
                this.app_config = app_config;
            }

            /**
             * Inner class of InstalledAppBean, so creating one needs an InstalledAppBean instance,
             * as in installed.new AppconfigBean(), and that instance in turn needs a ResponseBean.
             * status is primitive and reads false when unset. app_slug and category are free
             * strings with no uniqueness check across the list.
             */
            public class AppconfigBean {

                /**
                 * Identifier string for the entry; nothing here checks it against known values or
                 * against other entries.
                 */
                public String app_slug;
                public String category;
                /**
                 * Primitive flag; an entry created but never given a status reads false,
                 * indistinguishable from an explicit false.
                 */
                public boolean status;
                /**
                 * Typed by ConfigBeanx, a further inner class, so building it needs this
                 * AppconfigBean: entry.new ConfigBeanx().
                 */
                public ConfigBeanx config;

                public String getApp_slug() {
                    return app_slug;
                }

                public void setApp_slug(String app_slug) {
                    this.app_slug = app_slug;
                }

                public String getCategory() {
                    return category;
                }

                public void setCategory(String category) {
                    this.category = category;
                }

                public boolean isStatus() {
                    return status;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }

                public ConfigBeanx getConfig() {
                    return config;
                }

                public void setConfig(ConfigBeanx config) {
                    this.config = config;
                }

                /**
                 * Third level of inner nesting: construction goes ResponseBean, then
                 * InstalledAppBean, then AppconfigBean, then this class, through chained .new
                 * expressions. All four fields are public Strings with no format check, and url is
                 * not parsed here, so a malformed value is stored as given.
                 */
                public class ConfigBeanx {

                    /**
                     * Raw text; no URL parsing or scheme check happens in this class.
                     */
                    public String url;
                    public String key;
                    public String store;
                    /**
                     * Kept as a String even if it holds digits, so numeric comparison is up to the
                     * caller.
                     */
                    public String channel_id;

                    public String getKey() {
                        return key;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }

                    public String getStore() {
                        return store;
                    }

                    public void setStore(String store) {
                        this.store = store;
                    }

                    public String getChannel_id() {
                        return channel_id;
                    }

                    public void setChannel_id(String channel_id) {
                        this.channel_id = channel_id;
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
         * Static nested, unlike InstalledAppBean, so new ResponseBean.StoreConfigBean() works
         * without an outer instance. value is a primitive int, so an entry never given a value
         * reads 0, indistinguishable from an explicit 0; status likewise reads false. slug is the
         * only string key, and nothing here prevents two entries sharing it.
         */
        public static class StoreConfigBean {

            /**
             * Key used to tell entries apart; lookups by slug have to be done by the caller, since
             * the list is a plain List and not a map.
             */
            public String slug;
            /**
             * Primitive int: no null state, and no range check, so negative values are stored as
             * given.
             */
            public int value;
            /**
             * Free text carried with the entry; independent of status, so a message may be present
             * while status is false.
             */
            public String message;
            public boolean status;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getSlug() {
                return slug;
            }

            public void setSlug(String slug) {
                this.slug = slug;
            }
        }


        /**
         * Pairs a type string with a title/message config. Static, so constructible directly.
         * Nothing checks type against a set of values, and a null config is allowed alongside a
         * non-null type.
         */
        public static class NotificationConfigBean {

            /**
             * Free-text discriminator; no enumeration restricts it, and two entries in the list
             * may share the same type.
             */
            private String type;
            private ConfigBean config;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public ConfigBean getConfig() {
                return config;
            }

            public void setConfig(ConfigBean config) {
                this.config = config;
            }

            /**
             * Static and distinct from ConfigBeanx under AppconfigBean despite the similar name;
             * the two share no fields and no type relation.
             */
            public static class ConfigBean {

                private String title;
                private String message;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }
        }

        /**
         * Style holder for the categories screen. Sizes and border widths are boxed Integer, so
         * each can be null when absent. categories_per_row is a String rather than a number, so a
         * value like "2" stays text here and any grid-column count must be parsed by the reader.
         * show_category_title is a Boolean read through isShow_category_title.
         */
        public static class CategoriesScreenBean {

            private String status_bar_style;
            private String screen_background_color;
            private String title_text;
            private String title_text_color;
            private String title_background_color;
            /**
             * Boxed, so absent is null rather than 0; a renderer needs its own fallback size.
             */
            private Integer title_text_size;
            private String title_text_alignment;
            private String screen_style;
            /**
             * Text, not int; parsing it is left to the caller, and a non-numeric value passes
             * through unchanged.
             */
            private String categories_per_row;
            /**
             * Boxed Integer; a null here is distinct from an explicit 0 border.
             */
            private Integer category_border;
            private String category_border_color;
            private Integer category_image_border_radius;
            /**
             * Boxed flag with three states; only its getter is named with an is prefix while
             * returning Boolean.
             */
            private Boolean show_category_title;
            private Integer category_title_size;
            private String category_title_color;
            /**
             * Icon name as free text; no check that it resolves to an icon.
             */
            private String category_icon;
            private Integer category_icon_size;
            private String category_icon_color;

            public String getTitle_text() {
                return title_text;
            }

            public void setTitle_text(String title_text) {
                this.title_text = title_text;
            }

            public String getStatus_bar_style() {
                return status_bar_style;
            }

            public void setStatus_bar_style(String status_bar_style) {
                this.status_bar_style = status_bar_style;
            }

            public String getTitle_text_color() {
                return title_text_color;
            }

            public void setTitle_text_color(String title_text_color) {
                this.title_text_color = title_text_color;
            }

            public String getTitle_text_alignment() {
                return title_text_alignment;
            }

            public void setTitle_text_alignment(String title_text_alignment) {
                this.title_text_alignment = title_text_alignment;
            }

            public String getTitle_background_color() {
                return title_background_color;
            }

            public void setTitle_background_color(String title_background_color) {
                this.title_background_color = title_background_color;
            }

            public Integer getTitle_text_size() {
                return title_text_size;
            }

            public void setTitle_text_size(Integer title_text_size) {
                this.title_text_size = title_text_size;
            }

            public String getScreen_style() {
                return screen_style;
            }

            public void setScreen_style(String screen_style) {
                this.screen_style = screen_style;
            }

            public String getScreen_background_color() {
                return screen_background_color;
            }

            public void setScreen_background_color(String screen_background_color) {
                this.screen_background_color = screen_background_color;
            }

            /**
             * Returns the raw text; Integer.parseInt on it throws NumberFormatException for
             * non-numeric values and NullPointerException-free handling of null is the caller's
             * job.
             */
            public String getCategories_per_row() {
                return categories_per_row;
            }

            public void setCategories_per_row(String categories_per_row) {
                this.categories_per_row = categories_per_row;
            }

            public Integer getCategory_border() {
                return category_border;
            }

            public void setCategory_border(Integer category_border) {
                this.category_border = category_border;
            }

            public String getCategory_border_color() {
                return category_border_color;
            }

            public void setCategory_border_color(String category_border_color) {
                this.category_border_color = category_border_color;
            }

            public Integer getCategory_image_border_radius() {
                return category_image_border_radius;
            }

            public void setCategory_image_border_radius(Integer category_image_border_radius) {
                this.category_image_border_radius = category_image_border_radius;
            }

            /**
             * Returns Boolean, not boolean, so it can yield null; using the result directly in an
             * if unboxes it and throws in that case.
             */
            public Boolean isShow_category_title() {
                return show_category_title;
            }

            public void setShow_category_title(Boolean show_category_title) {
                this.show_category_title = show_category_title;
            }

            public Integer getCategory_title_size() {
                return category_title_size;
            }

            public void setCategory_title_size(Integer category_title_size) {
                this.category_title_size = category_title_size;
            }

            public String getCategory_title_color() {
                return category_title_color;
            }

            public void setCategory_title_color(String category_title_color) {
                this.category_title_color = category_title_color;
            }

            public String getCategory_icon() {
                return category_icon;
            }

            public void setCategory_icon(String category_icon) {
                this.category_icon = category_icon;
            }

            public Integer getCategory_icon_size() {
                return category_icon_size;
            }

            public void setCategory_icon_size(Integer category_icon_size) {
                this.category_icon_size = category_icon_size;
            }

            public String getCategory_icon_color() {
                return category_icon_color;
            }

            public void setCategory_icon_color(String category_icon_color) {
                this.category_icon_color = category_icon_color;
            }
        }

        /**
         * Style holder for the favourites screen: header, product frame, title and price, delete
         * icon and button. Sizes and corners are boxed Integer and read null when absent; colours
         * and icon names are Strings with no format check. Field names spell colour throughout,
         * and each accessor name follows its field exactly.
         */
        public static class FavouriteScreenBean {

            /**
             * Screen title text, stored separately from header_name; nothing here makes one fall
             * back to the other.
             */
            private String title_text;
            private String status_bar_style;
            private String header_background;
            private String header_name;
            private Integer header_text_size;
            private String header_text_colour;
            private String product_frame_background;
            /**
             * Boxed corner value; null means not supplied rather than square corners.
             */
            private Integer product_frame_corner;
            private Integer product_title_size;
            private String product_title_colour;
            private Integer product_price_size;
            private String product_price_colour;
            /**
             * Icon name string; paired with delete_icon_size and delete_icon_colour, each of which
             * may be null independently.
             */
            private String delete_icon;
            private Integer delete_icon_size;
            private String delete_icon_colour;
            private String button_text;
            private Integer button_text_size;
            private String button_text_colour;
            private String button_background_colour;
            /**
             * Boxed corner for the button background, independent of product_frame_corner.
             */
            private Integer button_background_corner;

            public String getTitle_text() {
                return title_text;
            }

            public void setTitle_text(String title_text) {
                this.title_text = title_text;
            }

            public String getStatus_bar_style() {
                return status_bar_style;
            }

            public void setStatus_bar_style(String status_bar_style) {
                this.status_bar_style = status_bar_style;
            }

            public String getHeader_background() {
                return header_background;
            }

            public void setHeader_background(String header_background) {
                this.header_background = header_background;
            }

            public String getHeader_name() {
                return header_name;
            }

            public void setHeader_name(String header_name) {
                this.header_name = header_name;
            }

            public Integer getHeader_text_size() {
                return header_text_size;
            }

            public void setHeader_text_size(Integer header_text_size) {
                this.header_text_size = header_text_size;
            }

            public String getHeader_text_colour() {
                return header_text_colour;
            }

            public void setHeader_text_colour(String header_text_colour) {
                this.header_text_colour = header_text_colour;
            }

            public String getProduct_frame_background() {
                return product_frame_background;
            }

            public void setProduct_frame_background(String product_frame_background) {
                this.product_frame_background = product_frame_background;
            }

            public Integer getProduct_frame_corner() {
                return product_frame_corner;
            }

            public void setProduct_frame_corner(Integer product_frame_corner) {
                this.product_frame_corner = product_frame_corner;
            }

            public Integer getProduct_title_size() {
                return product_title_size;
            }

            public void setProduct_title_size(Integer product_title_size) {
                this.product_title_size = product_title_size;
            }

            public String getProduct_title_colour() {
                return product_title_colour;
            }

            public void setProduct_title_colour(String product_title_colour) {
                this.product_title_colour = product_title_colour;
            }

            public Integer getProduct_price_size() {
                return product_price_size;
            }

            public void setProduct_price_size(Integer product_price_size) {
                this.product_price_size = product_price_size;
            }

            public String getProduct_price_colour() {
                return product_price_colour;
            }

            public void setProduct_price_colour(String product_price_colour) {
                this.product_price_colour = product_price_colour;
            }

            public String getDelete_icon() {
                return delete_icon;
            }

            public void setDelete_icon(String delete_icon) {
                this.delete_icon = delete_icon;
            }

            public Integer getDelete_icon_size() {
                return delete_icon_size;
            }

            public void setDelete_icon_size(Integer delete_icon_size) {
                this.delete_icon_size = delete_icon_size;
            }

            public String getDelete_icon_colour() {
                return delete_icon_colour;
            }

            public void setDelete_icon_colour(String delete_icon_colour) {
                this.delete_icon_colour = delete_icon_colour;
            }

            public String getButton_text() {
                return button_text;
            }

            public void setButton_text(String button_text) {
                this.button_text = button_text;
            }

            public Integer getButton_text_size() {
                return button_text_size;
            }

            public void setButton_text_size(Integer button_text_size) {
                this.button_text_size = button_text_size;
            }

            public String getButton_text_colour() {
                return button_text_colour;
            }

            public void setButton_text_colour(String button_text_colour) {
                this.button_text_colour = button_text_colour;
            }

            public String getButton_background_colour() {
                return button_background_colour;
            }

            public void setButton_background_colour(String button_background_colour) {
                this.button_background_colour = button_background_colour;
            }

            public Integer getButton_background_corner() {
                return button_background_corner;
            }

            public void setButton_background_corner(Integer button_background_corner) {
                this.button_background_corner = button_background_corner;
            }
        }

        /**
         * All fifteen fields are Strings, including items_alignment and the three screen_text
         * labels, so this bean has no numeric or boolean state and a fresh instance reads null
         * everywhere.
         */
        public static class OrderScreenBean {

            private String title_text;
            /**
             * Label text for the placed-on line, kept as given; no date formatting happens here.
             */
            private String screen_text_placed_on;
            private String screen_text_order_id;
            private String screen_text_your_order;
            private String product_heading_colour;
            private String order_id_colour;
            private String order_total_background;
            private String status_bar_style;
            private String header_background;
            private String screen_background;
            private String header_title_colour;
            private String product_title_colour;
            private String order_total_colour;
            private String order_date_colour;
            /**
             * Alignment as free text; no enumeration restricts it, so an unexpected value is
             * stored unchanged.
             */
            private String items_alignment;

            public String getTitle_text() {
                return title_text;
            }

            public void setTitle_text(String title_text) {
                this.title_text = title_text;
            }

            public String getScreen_text_placed_on() {
                return screen_text_placed_on;
            }

            public void setScreen_text_placed_on(String screen_text_placed_on) {
                this.screen_text_placed_on = screen_text_placed_on;
            }

            public String getScreen_text_order_id() {
                return screen_text_order_id;
            }

            public void setScreen_text_order_id(String screen_text_order_id) {
                this.screen_text_order_id = screen_text_order_id;
            }

            public String getScreen_text_your_order() {
                return screen_text_your_order;
            }

            public void setScreen_text_your_order(String screen_text_your_order) {
                this.screen_text_your_order = screen_text_your_order;
            }

            public String getProduct_heading_colour() {
                return product_heading_colour;
            }

            public void setProduct_heading_colour(String product_heading_colour) {
                this.product_heading_colour = product_heading_colour;
            }

            public String getOrder_id_colour() {
                return order_id_colour;
            }

            public void setOrder_id_colour(String order_id_colour) {
                this.order_id_colour = order_id_colour;
            }

            public String getOrder_total_background() {
                return order_total_background;
            }

            public void setOrder_total_background(String order_total_background) {
                this.order_total_background = order_total_background;
            }

            public String getStatus_bar_style() {
                return status_bar_style;
            }

            public void setStatus_bar_style(String status_bar_style) {
                this.status_bar_style = status_bar_style;
            }

            public String getHeader_background() {
                return header_background;
            }

            public void setHeader_background(String header_background) {
                this.header_background = header_background;
            }

            public String getScreen_background() {
                return screen_background;
            }

            public void setScreen_background(String screen_background) {
                this.screen_background = screen_background;
            }

            public String getHeader_title_colour() {
                return header_title_colour;
            }

            public void setHeader_title_colour(String header_title_colour) {
                this.header_title_colour = header_title_colour;
            }

            public String getProduct_title_colour() {
                return product_title_colour;
            }

            public void setProduct_title_colour(String product_title_colour) {
                this.product_title_colour = product_title_colour;
            }

            public String getOrder_total_colour() {
                return order_total_colour;
            }

            public void setOrder_total_colour(String order_total_colour) {
                this.order_total_colour = order_total_colour;
            }

            public String getOrder_date_colour() {
                return order_date_colour;
            }

            public void setOrder_date_colour(String order_date_colour) {
                this.order_date_colour = order_date_colour;
            }

            public String getItems_alignment() {
                return items_alignment;
            }

            public void setItems_alignment(String items_alignment) {
                this.items_alignment = items_alignment;
            }
        }

        /**
         * Style and label holder for the cart screen. Numeric styles are boxed Integer and can be
         * null. The summary_text fields are display labels kept as Strings. special_instruction is
         * typed by an inner class, so building it needs a CartScreenBean instance: cart.new
         * SpecialInstractionBean().
         */
        public static class CartScreenBean {

            private String status_bar_style;
            private String header_background_colour;
            private String screen_background_colour;
            /**
             * Spelled header_tittle as declared; its accessors use the same spelling and must be
             * called that way.
             */
            private String header_tittle;
            private Integer header_tittle_size;
            private String header_tittle_color;
            private Integer delete_icon_size;
            private String delete_icon_color;
            private String product_background;
            private String product_image_background;
            private Integer product_tittle_size;
            private Integer product_option_size;
            private Integer product_price_size;
            private Integer product_quantity_size;
            private Integer product_button_size;
            private String product_title_colour;
            private String product_price_colour;
            private String product_option_colour;
            private String product_button_colour;
            private String product_quantity_colour;
            private Integer subtotal_text_size;
            private String subtotal_text_colour;
            private Integer subtotal_price_size;
            private String subtotal_price_colour;
            /**
             * Boxed radius for the checkout button; null when absent, independent of the product
             * button values.
             */
            private Integer checkout_button_radius;
            private String checkout_button_title;
            private String checkout_button_colour;
            private String checkout_text_colour;
            private Integer checkout_text_size;
            /**
             * Label text only; item counts or totals are not computed or stored in this class.
             */
            private String summary_text_items;
            private String summary_text_subtotal;
            private String summary_text_cart_savings;
            private String summary_text_cart_final_price;
            private String summary_text_cart_total;
            /**
             * Null until set; being an inner-class type, any value here carries a hidden reference
             * to the CartScreenBean that created it.
             */
            private SpecialInstractionBean special_instruction;

            public String getSummary_text_cart_total() {
                return summary_text_cart_total;
            }

            public void setSummary_text_cart_total(String summary_text_cart_total) {
                this.summary_text_cart_total = summary_text_cart_total;
            }

            public String getSummary_text_cart_savings() {
                return summary_text_cart_savings;
            }

            public void setSummary_text_cart_savings(String summary_text_cart_savings) {
                this.summary_text_cart_savings = summary_text_cart_savings;
            }

            public String getSummary_text_cart_final_price() {
                return summary_text_cart_final_price;
            }

            public void setSummary_text_cart_final_price(String summary_text_cart_final_price) {
                this.summary_text_cart_final_price = summary_text_cart_final_price;
            }

            /**
             * Returns the inner-class instance as stored; callers reading toShow from it must
             * first check this for null.
             */
            public SpecialInstractionBean getSpecial_instruction() {
                return special_instruction;
            }

            public void setSpecial_instruction(SpecialInstractionBean special_instruction) {
                this.special_instruction = special_instruction;
            }


            public String getSummary_text_subtotal() {
                return summary_text_subtotal;
            }

            public void setSummary_text_subtotal(String summary_text_subtotal) {
                this.summary_text_subtotal = summary_text_subtotal;
            }

            public String getSummary_text_items() {
                return summary_text_items;
            }

            public void setSummary_text_items(String summary_text_items) {
                this.summary_text_items = summary_text_items;
            }


            /**
             * Inner class of CartScreenBean. toShow is a String rather than a boolean, so a reader
             * deciding visibility must interpret the text itself. headerText is the label. Both
             * fields are public and can be assigned without the setters.
             */
            public class SpecialInstractionBean {

                /**
                 * Text flag; comparisons such as "true".equals(toShow) are the caller's choice,
                 * since nothing here converts it.
                 */
                public String toShow;
                public String headerText;

                public String getHeaderText() {
                    return headerText;
                }

                public void setHeaderText(String headerText) {
                    this.headerText = headerText;
                }

                public String getToShow() {
                    return toShow;
                }

                public void setToShow(String toShow) {
                    this.toShow = toShow;
                }
            }


            public String getStatus_bar_style() {
                return status_bar_style;
            }

            public void setStatus_bar_style(String status_bar_style) {
                this.status_bar_style = status_bar_style;
            }

            public String getHeader_background_colour() {
                return header_background_colour;
            }

            public void setHeader_background_colour(String header_background_colour) {
                this.header_background_colour = header_background_colour;
            }

            public String getScreen_background_colour() {
                return screen_background_colour;
            }

            public void setScreen_background_colour(String screen_background_colour) {
                this.screen_background_colour = screen_background_colour;
            }

            public String getHeader_tittle() {
                return header_tittle;
            }

            public void setHeader_tittle(String header_tittle) {
                this.header_tittle = header_tittle;
            }

            public Integer getHeader_tittle_size() {
                return header_tittle_size;
            }

            public void setHeader_tittle_size(Integer header_tittle_size) {
                this.header_tittle_size = header_tittle_size;
            }

            public String getHeader_tittle_color() {
                return header_tittle_color;
            }

            public void setHeader_tittle_color(String header_tittle_color) {
                this.header_tittle_color = header_tittle_color;
            }

            public Integer getDelete_icon_size() {
                return delete_icon_size;
            }

            public void setDelete_icon_size(Integer delete_icon_size) {
                this.delete_icon_size = delete_icon_size;
            }

            public String getDelete_icon_color() {
                return delete_icon_color;
            }

            public void setDelete_icon_color(String delete_icon_color) {
                this.delete_icon_color = delete_icon_color;
            }

            public String getProduct_background() {
                return product_background;
            }

            public void setProduct_background(String product_background) {
                this.product_background = product_background;
            }

            public String getProduct_image_background() {
                return product_image_background;
            }

            public void setProduct_image_background(String product_image_background) {
                this.product_image_background = product_image_background;
            }

            public Integer getProduct_tittle_size() {
                return product_tittle_size;
            }

            public void setProduct_tittle_size(Integer product_tittle_size) {
                this.product_tittle_size = product_tittle_size;
            }

            public Integer getProduct_option_size() {
                return product_option_size;
            }

            public void setProduct_option_size(Integer product_option_size) {
                this.product_option_size = product_option_size;
            }

            public Integer getProduct_price_size() {
                return product_price_size;
            }

            public void setProduct_price_size(Integer product_price_size) {
                this.product_price_size = product_price_size;
            }

            public Integer getProduct_quantity_size() {
                return product_quantity_size;
            }

            public void setProduct_quantity_size(Integer product_quantity_size) {
                this.product_quantity_size = product_quantity_size;
            }

            public Integer getProduct_button_size() {
                return product_button_size;
            }

            public void setProduct_button_size(Integer product_button_size) {
                this.product_button_size = product_button_size;
            }

            public String getProduct_title_colour() {
                return product_title_colour;
            }

            public void setProduct_title_colour(String product_title_colour) {
                this.product_title_colour = product_title_colour;
            }

            public String getProduct_price_colour() {
                return product_price_colour;
            }

            public void setProduct_price_colour(String product_price_colour) {
                this.product_price_colour = product_price_colour;
            }

            public String getProduct_option_colour() {
                return product_option_colour;
            }

            public void setProduct_option_colour(String product_option_colour) {
                this.product_option_colour = product_option_colour;
            }

            public String getProduct_button_colour() {
                return product_button_colour;
            }

            public void setProduct_button_colour(String product_button_colour) {
                this.product_button_colour = product_button_colour;
            }

            public String getProduct_quantity_colour() {
                return product_quantity_colour;
            }

            public void setProduct_quantity_colour(String product_quantity_colour) {
                this.product_quantity_colour = product_quantity_colour;
            }

            public Integer getSubtotal_text_size() {
                return subtotal_text_size;
            }

            public void setSubtotal_text_size(Integer subtotal_text_size) {
                this.subtotal_text_size = subtotal_text_size;
            }

            public String getSubtotal_text_colour() {
                return subtotal_text_colour;
            }

            public void setSubtotal_text_colour(String subtotal_text_colour) {
                this.subtotal_text_colour = subtotal_text_colour;
            }

            public Integer getSubtotal_price_size() {
                return subtotal_price_size;
            }

            public void setSubtotal_price_size(Integer subtotal_price_size) {
                this.subtotal_price_size = subtotal_price_size;
            }

            public String getSubtotal_price_colour() {
                return subtotal_price_colour;
            }

            public void setSubtotal_price_colour(String subtotal_price_colour) {
                this.subtotal_price_colour = subtotal_price_colour;
            }

            public Integer getCheckout_button_radius() {
                return checkout_button_radius;
            }

            public void setCheckout_button_radius(Integer checkout_button_radius) {
                this.checkout_button_radius = checkout_button_radius;
            }

            public String getCheckout_button_title() {
                return checkout_button_title;
            }

            public void setCheckout_button_title(String checkout_button_title) {
                this.checkout_button_title = checkout_button_title;
            }

            public String getCheckout_button_colour() {
                return checkout_button_colour;
            }

            public void setCheckout_button_colour(String checkout_button_colour) {
                this.checkout_button_colour = checkout_button_colour;
            }

            public String getCheckout_text_colour() {
                return checkout_text_colour;
            }

            public void setCheckout_text_colour(String checkout_text_colour) {
                this.checkout_text_colour = checkout_text_colour;
            }

            public Integer getCheckout_text_size() {
                return checkout_text_size;
            }

            public void setCheckout_text_size(Integer checkout_text_size) {
                this.checkout_text_size = checkout_text_size;
            }
        }

        /**
         * Holds sixteen style fields for the contact screen. Sizes and radii are boxed Integer and
         * read null when absent; colours and the button title are Strings. header_text_Size
         * carries a capital S, and its accessors getHeader_text_Size and setHeader_text_Size keep
         * that spelling.
         */
        public static class ContactUsScreenBean {

            private String status_bar_style;
            private String background_colour;
            private String header_background_colour;
            private String header_text_colour;
            /**
             * Boxed size with a capital S in the name; a caller using a lowercase accessor name
             * would not find it.
             */
            private Integer header_text_Size;
            /**
             * Input field corner radius, boxed and independent of button_border_radius.
             */
            private Integer input_border_radius;
            private Integer button_border_radius;
            private Integer input_icon_size;
            private Integer input_text_size;
            private String input_background_colour;
            private String input_icon_colour;
            private String input_text_colour;
            private String button_title;
            private String button_title_colour;
            private String button_background_colour;
            private Integer button_text_size;

            public String getStatus_bar_style() {
                return status_bar_style;
            }

            public void setStatus_bar_style(String status_bar_style) {
                this.status_bar_style = status_bar_style;
            }

            public String getBackground_colour() {
                return background_colour;
            }

            public void setBackground_colour(String background_colour) {
                this.background_colour = background_colour;
            }

            public String getHeader_background_colour() {
                return header_background_colour;
            }

            public void setHeader_background_colour(String header_background_colour) {
                this.header_background_colour = header_background_colour;
            }

            public String getHeader_text_colour() {
                return header_text_colour;
            }

            public void setHeader_text_colour(String header_text_colour) {
                this.header_text_colour = header_text_colour;
            }

            public Integer getHeader_text_Size() {
                return header_text_Size;
            }

            public void setHeader_text_Size(Integer header_text_Size) {
                this.header_text_Size = header_text_Size;
            }

            public Integer getInput_border_radius() {
                return input_border_radius;
            }

            public void setInput_border_radius(Integer input_border_radius) {
                this.input_border_radius = input_border_radius;
            }

            public Integer getButton_border_radius() {
                return button_border_radius;
            }

            public void setButton_border_radius(Integer button_border_radius) {
                this.button_border_radius = button_border_radius;
            }

            public Integer getInput_icon_size() {
                return input_icon_size;
            }

            public void setInput_icon_size(Integer input_icon_size) {
                this.input_icon_size = input_icon_size;
            }

            public Integer getInput_text_size() {
                return input_text_size;
            }

            public void setInput_text_size(Integer input_text_size) {
                this.input_text_size = input_text_size;
            }

            public String getInput_background_colour() {
                return input_background_colour;
            }

            public void setInput_background_colour(String input_background_colour) {
                this.input_background_colour = input_background_colour;
            }

            public String getInput_icon_colour() {
                return input_icon_colour;
            }

            public void setInput_icon_colour(String input_icon_colour) {
                this.input_icon_colour = input_icon_colour;
            }

            public String getInput_text_colour() {
                return input_text_colour;
            }

            public void setInput_text_colour(String input_text_colour) {
                this.input_text_colour = input_text_colour;
            }

            public String getButton_title() {
                return button_title;
            }

            public void setButton_title(String button_title) {
                this.button_title = button_title;
            }

            public String getButton_title_colour() {
                return button_title_colour;
            }

            public void setButton_title_colour(String button_title_colour) {
                this.button_title_colour = button_title_colour;
            }

            public String getButton_background_colour() {
                return button_background_colour;
            }

            public void setButton_background_colour(String button_background_colour) {
                this.button_background_colour = button_background_colour;
            }

            public Integer getButton_text_size() {
                return button_text_size;
            }

            public void setButton_text_size(Integer button_text_size) {
                this.button_text_size = button_text_size;
            }
        }

        /**
         * Settings screen holder: raw URL strings for the about, terms and privacy pages, menu
         * labels, title styling and the About entry's config. about_us_url and about_us_config are
         * separate fields, so nothing ties the URL to the config's enabled flag and the reader
         * decides how they combine.
         */
        public static class SettingsScreenBean {

            /**
             * Raw text; not parsed or checked as a URL here.
             */
            private String about_us_url;
            /**
             * Typed by an inner class, so building it needs a SettingsScreenBean: settings.new
             * AboutusconfigBean().
             */
            private AboutusconfigBean about_us_config;
            private String status_bar_style;
            private String screen_background;
            private String title_background;
            private String title_text;
            private String title_text_colour;
            /**
             * Boxed, with a capital S in the name; accessors follow that spelling exactly.
             */
            private Integer title_text_Size;
            private String items_text_colour;
            private Integer items_text_size;
            private String switch_colour;
            /**
             * Menu label for the privacy entry; independent of privacy_url, so a label may exist
             * while the URL is null.
             */
            private String menu_text_privacy_policy;
            private String menu_text_terms;
            /**
             * Raw URL text for terms; no validation, and null when the source supplied none.
             */
            private String terms_url;
            private String privacy_url;

            public String getAbout_us_url() {
                return about_us_url;
            }

            public void setAbout_us_url(String about_us_url) {
                this.about_us_url = about_us_url;
            }

            public AboutusconfigBean getAbout_us_config() {
                return about_us_config;
            }

            public void setAbout_us_config(AboutusconfigBean about_us_config) {
                this.about_us_config = about_us_config;
            }

            public String getTitle_text() {
                return title_text;
            }

            public void setTitle_text(String title_text) {
                this.title_text = title_text;
            }

            public String getMenu_text_terms() {
                return menu_text_terms;
            }

            public void setMenu_text_terms(String menu_text_terms) {
                this.menu_text_terms = menu_text_terms;
            }

            public String getMenu_text_privacy_policy() {
                return menu_text_privacy_policy;
            }

            public void setMenu_text_privacy_policy(String menu_text_privacy_policy) {
                this.menu_text_privacy_policy = menu_text_privacy_policy;
            }

            public String getStatus_bar_style() {
                return status_bar_style;
            }

            public void setStatus_bar_style(String status_bar_style) {
                this.status_bar_style = status_bar_style;
            }

            public String getScreen_background() {
                return screen_background;
            }

            public void setScreen_background(String screen_background) {
                this.screen_background = screen_background;
            }

            public String getTitle_background() {
                return title_background;
            }

            public void setTitle_background(String title_background) {
                this.title_background = title_background;
            }


            public String getTitle_text_colour() {
                return title_text_colour;
            }

            public void setTitle_text_colour(String title_text_colour) {
                this.title_text_colour = title_text_colour;
            }

            public Integer getTitle_text_Size() {
                return title_text_Size;
            }

            public void setTitle_text_Size(Integer title_text_Size) {
                this.title_text_Size = title_text_Size;
            }

            public String getItems_text_colour() {
                return items_text_colour;
            }

            public void setItems_text_colour(String items_text_colour) {
                this.items_text_colour = items_text_colour;
            }

            public Integer getItems_text_size() {
                return items_text_size;
            }

            public void setItems_text_size(Integer items_text_size) {
                this.items_text_size = items_text_size;
            }

            public String getSwitch_colour() {
                return switch_colour;
            }

            public void setSwitch_colour(String switch_colour) {
                this.switch_colour = switch_colour;
            }

            public String getTerms_url() {
                return terms_url;
            }

            public void setTerms_url(String terms_url) {
                this.terms_url = terms_url;
            }

            public String getPrivacy_url() {
                return privacy_url;
            }

            public void setPrivacy_url(String privacy_url) {
                this.privacy_url = privacy_url;
            }

            /**
             * Inner class of SettingsScreenBean. enabled is a primitive boolean, so an entry whose
             * flag was never set reads false; name is free text. Both fields are public.
             */
            public class AboutusconfigBean {

                public String name;
                public boolean enabled;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public boolean isEnabled() {
                    return enabled;
                }

                public void setEnabled(boolean enabled) {
                    this.enabled = enabled;
                }
            }
        }

        /**
         * Search screen holder with twenty-one style fields. Numeric sizes and radii are boxed
         * Integer; colours, icon name, alignment and placeholder text are Strings. Field names mix
         * color and colour, and each accessor follows its own field's spelling.
         */
        public static class SearchScreenBean {

            private String title_text;
            private String status_bar_style;
            /**
             * Icon identifier string; paired with icon_color and icon_size, each of which can be
             * null on its own.
             */
            private String icon_image;
            private String icon_color;
            private Integer icon_size;
            private String action_bar_background;
            private Integer text_size;
            private String text_colour;
            private String screen_background;
            /**
             * Placeholder text for the search bar as given; no localisation or trimming happens
             * here.
             */
            private String searchbar_text;
            private String searchbar_text_color;
            private Integer searchbar_text_size;
            private String searchbar_icon_color;
            private String searchbar_background;
            private String searchbar_border_color;
            private Integer searchbar_border_radius;
            /**
             * Alignment as free text; no enumeration restricts it.
             */
            private String searchbar_text_alignment;
            private String image_border_colour;
            /**
             * Boxed radius for product images in results; independent of searchbar_border_radius.
             */
            private Integer image_border_radius;
            private String product_title_colour;
            private String product_price_colour;

            public String getTitle_text() {
                return title_text;
            }

            public void setTitle_text(String title_text) {
                this.title_text = title_text;
            }

            public String getStatus_bar_style() {
                return status_bar_style;
            }

            public void setStatus_bar_style(String status_bar_style) {
                this.status_bar_style = status_bar_style;
            }

            public Integer getText_size() {
                return text_size;
            }

            public void setText_size(Integer text_size) {
                this.text_size = text_size;
            }

            public String getText_colour() {
                return text_colour;
            }

            public void setText_colour(String text_colour) {
                this.text_colour = text_colour;
            }

            public String getAction_bar_background() {
                return action_bar_background;
            }

            public void setAction_bar_background(String action_bar_background) {
                this.action_bar_background = action_bar_background;
            }

            public String getScreen_background() {
                return screen_background;
            }

            public void setScreen_background(String screen_background) {
                this.screen_background = screen_background;
            }

            public String getSearchbar_text() {
                return searchbar_text;
            }

            public void setSearchbar_text(String searchbar_text) {
                this.searchbar_text = searchbar_text;
            }

            public String getSearchbar_text_color() {
                return searchbar_text_color;
            }

            public void setSearchbar_text_color(String searchbar_text_color) {
                this.searchbar_text_color = searchbar_text_color;
            }

            public Integer getSearchbar_text_size() {
                return searchbar_text_size;
            }

            public void setSearchbar_text_size(Integer searchbar_text_size) {
                this.searchbar_text_size = searchbar_text_size;
            }

            public String getSearchbar_icon_color() {
                return searchbar_icon_color;
            }

            public void setSearchbar_icon_color(String searchbar_icon_color) {
                this.searchbar_icon_color = searchbar_icon_color;
            }

            public String getSearchbar_background() {
                return searchbar_background;
            }

            public void setSearchbar_background(String searchbar_background) {
                this.searchbar_background = searchbar_background;
            }

            public String getSearchbar_border_color() {
                return searchbar_border_color;
            }

            public void setSearchbar_border_color(String searchbar_border_color) {
                this.searchbar_border_color = searchbar_border_color;
            }

            public Integer getSearchbar_border_radius() {
                return searchbar_border_radius;
            }

            public void setSearchbar_border_radius(Integer searchbar_border_radius) {
                this.searchbar_border_radius = searchbar_border_radius;
            }

            public String getSearchbar_text_alignment() {
                return searchbar_text_alignment;
            }

            public void setSearchbar_text_alignment(String searchbar_text_alignment) {
                this.searchbar_text_alignment = searchbar_text_alignment;
            }

            public String getImage_border_colour() {
                return image_border_colour;
            }

            public void setImage_border_colour(String image_border_colour) {
                this.image_border_colour = image_border_colour;
            }

            public Integer getImage_border_radius() {
                return image_border_radius;
            }

            public void setImage_border_radius(Integer image_border_radius) {
                this.image_border_radius = image_border_radius;
            }

            public String getProduct_title_colour() {
                return product_title_colour;
            }

            public void setProduct_title_colour(String product_title_colour) {
                this.product_title_colour = product_title_colour;
            }

            public String getProduct_price_colour() {
                return product_price_colour;
            }

            public void setProduct_price_colour(String product_price_colour) {
                this.product_price_colour = product_price_colour;
            }

            public String getIcon_image() {
                return icon_image;
            }

            public void setIcon_image(String icon_image) {
                this.icon_image = icon_image;
            }

            public String getIcon_color() {
                return icon_color;
            }

            public void setIcon_color(String icon_color) {
                this.icon_color = icon_color;
            }

            public Integer getIcon_size() {
                return icon_size;
            }

            public void setIcon_size(Integer icon_size) {
                this.icon_size = icon_size;
            }
        }

        /**
         * Login screen holder. Hint texts, button text, general text and link text are Strings;
         * sizes and radii are boxed Integer and read null when absent. The class stores the texts
         * only, and any input validation such as email format is not done here.
         */
        public static class LoginScreenBean {

            private String title_text;
            private String status_bar_style;
            private String title_text_color;
            private String title_background_color;
            private Integer title_text_size;
            private String screen_background;
            private String input_background;
            private String input_icon_colour;
            private String input_text_colour;
            /**
             * Hint shown in the email input; plain text, not a pattern, so it implies no
             * validation.
             */
            private String email_hint_text;
            private String password_hint_text;
            /**
             * Boxed radius for inputs, separate from button_border_radius.
             */
            private Integer input_border_radius;
            private Integer button_border_radius;
            private String button_text;
            private String button_colour;
            private String button_text_colour;
            /**
             * Free text shown on the screen, paired with its own size and colour fields, each
             * nullable.
             */
            private String general_text;
            private String general_text_colour;
            private Integer general_text_size;
            private String link_text;
            private Integer link_text_size;
            private String link_text_colour;

            public String getTitle_text() {
                return title_text;
            }

            public void setTitle_text(String title_text) {
                this.title_text = title_text;
            }

            public String getStatus_bar_style() {
                return status_bar_style;
            }

            public void setStatus_bar_style(String status_bar_style) {
                this.status_bar_style = status_bar_style;
            }

            public String getTitle_text_color() {
                return title_text_color;
            }

            public void setTitle_text_color(String title_text_color) {
                this.title_text_color = title_text_color;
            }

            public String getTitle_background_color() {
                return title_background_color;
            }

            public void setTitle_background_color(String title_background_color) {
                this.title_background_color = title_background_color;
            }

            public Integer getTitle_text_size() {
                return title_text_size;
            }

            public void setTitle_text_size(Integer title_text_size) {
                this.title_text_size = title_text_size;
            }

            public String getScreen_background() {
                return screen_background;
            }

            public void setScreen_background(String screen_background) {
                this.screen_background = screen_background;
            }

            public String getInput_background() {
                return input_background;
            }

            public void setInput_background(String input_background) {
                this.input_background = input_background;
            }

            public String getInput_icon_colour() {
                return input_icon_colour;
            }

            public void setInput_icon_colour(String input_icon_colour) {
                this.input_icon_colour = input_icon_colour;
            }

            public String getInput_text_colour() {
                return input_text_colour;
            }

            public void setInput_text_colour(String input_text_colour) {
                this.input_text_colour = input_text_colour;
            }

            public String getEmail_hint_text() {
                return email_hint_text;
            }

            public void setEmail_hint_text(String email_hint_text) {
                this.email_hint_text = email_hint_text;
            }

            public String getPassword_hint_text() {
                return password_hint_text;
            }

            public void setPassword_hint_text(String password_hint_text) {
                this.password_hint_text = password_hint_text;
            }

            public Integer getInput_border_radius() {
                return input_border_radius;
            }

            public void setInput_border_radius(Integer input_border_radius) {
                this.input_border_radius = input_border_radius;
            }

            public Integer getButton_border_radius() {
                return button_border_radius;
            }

            public void setButton_border_radius(Integer button_border_radius) {
                this.button_border_radius = button_border_radius;
            }

            public String getButton_text() {
                return button_text;
            }

            public void setButton_text(String button_text) {
                this.button_text = button_text;
            }

            public String getButton_colour() {
                return button_colour;
            }

            public void setButton_colour(String button_colour) {
                this.button_colour = button_colour;
            }

            public String getButton_text_colour() {
                return button_text_colour;
            }

            public void setButton_text_colour(String button_text_colour) {
                this.button_text_colour = button_text_colour;
            }

            public String getGeneral_text() {
                return general_text;
            }

            public void setGeneral_text(String general_text) {
                this.general_text = general_text;
            }

            public Integer getGeneral_text_size() {
                return general_text_size;
            }

            public void setGeneral_text_size(Integer general_text_size) {
                this.general_text_size = general_text_size;
            }

            public String getGeneral_text_colour() {
                return general_text_colour;
            }

            public void setGeneral_text_colour(String general_text_colour) {
                this.general_text_colour = general_text_colour;
            }

            public String getLink_text() {
                return link_text;
            }

            public void setLink_text(String link_text) {
                this.link_text = link_text;
            }

            public Integer getLink_text_size() {
                return link_text_size;
            }

            public void setLink_text_size(Integer link_text_size) {
                this.link_text_size = link_text_size;
            }

            public String getLink_text_colour() {
                return link_text_colour;
            }

            public void setLink_text_colour(String link_text_colour) {
                this.link_text_colour = link_text_colour;
            }
        }

        /**
         * Signup screen holder. Besides style values it carries per-input label strings such as
         * first_name_text, email_text and phone_text. Sizes and radii are boxed Integer; colours
         * and texts are Strings, and none are checked.
         */
        public static class SignupScreenBean {

            private String title_text;
            private String status_bar_style;
            private String screen_background;
            private String heading_background_colour;
            private String heading_text_colour;
            private Integer heading_text_size;
            private Integer input_border_radius;
            /**
             * Named button_radius here, unlike button_border_radius in the login and contact
             * holders; accessors follow this name.
             */
            private Integer button_radius;
            private Integer input_icon_size;
            private Integer input_text_size;
            private String input_background_colour;
            private String input_icon_colour;
            /**
             * Colour for hint text as free text; independent of input_icon_colour.
             */
            private String input_hint_colour;
            private String button_text;
            private String button_colour;
            private String button_text_colour;
            private Integer button_text_size;
            private String general_text;
            private String general_text_colour;
            private Integer general_text_size;
            private Integer link_text_size;
            private String link_text_colour;
            /**
             * Label text for the first-name input; the getters for this group of labels are
             * declared first, which has no effect on behaviour.
             */
            private String first_name_text;
            private String last_name_text;
            private String email_text;
            private String password_text;
            private String phone_text;
            private String login_text;

            public String getFirst_name_text() {
                return first_name_text;
            }

            public void setFirst_name_text(String first_name_text) {
                this.first_name_text = first_name_text;
            }

            public String getLast_name_text() {
                return last_name_text;
            }

            public void setLast_name_text(String last_name_text) {
                this.last_name_text = last_name_text;
            }

            public String getEmail_text() {
                return email_text;
            }

            public void setEmail_text(String email_text) {
                this.email_text = email_text;
            }

            public String getPhone_text() {
                return phone_text;
            }

            public void setPhone_text(String phone_text) {
                this.phone_text = phone_text;
            }

            public String getPassword_text() {
                return password_text;
            }

            public void setPassword_text(String password_text) {
                this.password_text = password_text;
            }

            public String getLogin_text() {
                return login_text;
            }

            public void setLogin_text(String login_text) {
                this.login_text = login_text;
            }

            public String getTitle_text() {
                return title_text;
            }

            public void setTitle_text(String title_text) {
                this.title_text = title_text;
            }

            public String getStatus_bar_style() {
                return status_bar_style;
            }

            public void setStatus_bar_style(String status_bar_style) {
                this.status_bar_style = status_bar_style;
            }

            public String getScreen_background() {
                return screen_background;
            }

            public void setScreen_background(String screen_background) {
                this.screen_background = screen_background;
            }

            public String getHeading_background_colour() {
                return heading_background_colour;
            }

            public void setHeading_background_colour(String heading_background_colour) {
                this.heading_background_colour = heading_background_colour;
            }

            public String getHeading_text_colour() {
                return heading_text_colour;
            }

            public void setHeading_text_colour(String heading_text_colour) {
                this.heading_text_colour = heading_text_colour;
            }

            public Integer getHeading_text_size() {
                return heading_text_size;
            }

            public void setHeading_text_size(Integer heading_text_size) {
                this.heading_text_size = heading_text_size;
            }

            public Integer getInput_border_radius() {
                return input_border_radius;
            }

            public void setInput_border_radius(Integer input_border_radius) {
                this.input_border_radius = input_border_radius;
            }

            public Integer getButton_radius() {
                return button_radius;
            }

            public void setButton_radius(Integer button_radius) {
                this.button_radius = button_radius;
            }

            public Integer getInput_icon_size() {
                return input_icon_size;
            }

            public void setInput_icon_size(Integer input_icon_size) {
                this.input_icon_size = input_icon_size;
            }

            public Integer getInput_text_size() {
                return input_text_size;
            }

            public void setInput_text_size(Integer input_text_size) {
                this.input_text_size = input_text_size;
            }

            public String getInput_background_colour() {
                return input_background_colour;
            }

            public void setInput_background_colour(String input_background_colour) {
                this.input_background_colour = input_background_colour;
            }

            public String getInput_icon_colour() {
                return input_icon_colour;
            }

            public void setInput_icon_colour(String input_icon_colour) {
                this.input_icon_colour = input_icon_colour;
            }

            public String getInput_hint_colour() {
                return input_hint_colour;
            }

            public void setInput_hint_colour(String input_hint_colour) {
                this.input_hint_colour = input_hint_colour;
            }

            public String getButton_text() {
                return button_text;
            }

            public void setButton_text(String button_text) {
                this.button_text = button_text;
            }

            public String getButton_colour() {
                return button_colour;
            }

            public void setButton_colour(String button_colour) {
                this.button_colour = button_colour;
            }

            public String getButton_text_colour() {
                return button_text_colour;
            }

            public void setButton_text_colour(String button_text_colour) {
                this.button_text_colour = button_text_colour;
            }

            public Integer getButton_text_size() {
                return button_text_size;
            }

            public void setButton_text_size(Integer button_text_size) {
                this.button_text_size = button_text_size;
            }

            public String getGeneral_text() {
                return general_text;
            }

            public void setGeneral_text(String general_text) {
                this.general_text = general_text;
            }

            public String getGeneral_text_colour() {
                return general_text_colour;
            }

            public void setGeneral_text_colour(String general_text_colour) {
                this.general_text_colour = general_text_colour;
            }

            public Integer getGeneral_text_size() {
                return general_text_size;
            }

            public void setGeneral_text_size(Integer general_text_size) {
                this.general_text_size = general_text_size;
            }

            public Integer getLink_text_size() {
                return link_text_size;
            }

            public void setLink_text_size(Integer link_text_size) {
                this.link_text_size = link_text_size;
            }

            public String getLink_text_colour() {
                return link_text_colour;
            }

            public void setLink_text_colour(String link_text_colour) {
                this.link_text_colour = link_text_colour;
            }
        }

        /**
         * Groups eleven sub-blocks of the product detail screen. Each sub-block type is a static
         * nested class that can be built with new, though ProductOptionsBean holds two inner
         * classes of its own. Any sub-block may be null, and nothing here supplies a fallback.
         */
        public static class ProductScreenBean {

            /**
             * Buy-now button style; same field names as cart_button's type but a different class.
             */
            private BuyNowBean buy_now;
            private TitleBarBean title_bar;
            private ProductTitlePriceBean product_title_price;
            private FavButtonBean fav_button;
            private ShareButtonBean share_button;
            private ProductOptionsBean product_options;
            private CartButtonBean cart_button;
            private DescriptionBean description;
            private RecentBean recent;
            private RelatedBean related;
            /**
             * Border settings wrapping the extra product lists; its numeric fields are primitive
             * int, so unset means 0.
             */
            private MoreProductWrapBean more_product_wrap;

            public MoreProductWrapBean getMore_product_wrap() {
                return more_product_wrap;
            }

            public void setMore_product_wrap(MoreProductWrapBean more_product_wrap) {
                this.more_product_wrap = more_product_wrap;
            }

            public BuyNowBean getBuy_now() {
                return buy_now;
            }

            public void setBuy_now(BuyNowBean buy_now) {
                this.buy_now = buy_now;
            }

            public TitleBarBean getTitle_bar() {
                return title_bar;
            }

            public void setTitle_bar(TitleBarBean title_bar) {
                this.title_bar = title_bar;
            }

            public ProductTitlePriceBean getProduct_title_price() {
                return product_title_price;
            }

            public void setProduct_title_price(ProductTitlePriceBean product_title_price) {
                this.product_title_price = product_title_price;
            }

            public FavButtonBean getFav_button() {
                return fav_button;
            }

            public void setFav_button(FavButtonBean fav_button) {
                this.fav_button = fav_button;
            }

            public ShareButtonBean getShare_button() {
                return share_button;
            }

            public void setShare_button(ShareButtonBean share_button) {
                this.share_button = share_button;
            }

            public ProductOptionsBean getProduct_options() {
                return product_options;
            }

            public void setProduct_options(ProductOptionsBean product_options) {
                this.product_options = product_options;
            }

            public CartButtonBean getCart_button() {
                return cart_button;
            }

            public void setCart_button(CartButtonBean cart_button) {
                this.cart_button = cart_button;
            }

            public DescriptionBean getDescription() {
                return description;
            }

            public void setDescription(DescriptionBean description) {
                this.description = description;
            }

            public RecentBean getRecent() {
                return recent;
            }

            public void setRecent(RecentBean recent) {
                this.recent = recent;
            }

            public RelatedBean getRelated() {
                return related;
            }

            public void setRelated(RelatedBean related) {
                this.related = related;
            }

            /**
             * text_size is boxed and can be null, while button_border_width is a primitive int and
             * reads 0 when unset: new BuyNowBean().getText_size() returns null but
             * getButton_border_width() returns 0. enable is primitive too, so an unset block reads
             * as disabled.
             */
            public static class BuyNowBean {

                private String text;
                private Integer text_size;
                private String text_colour;
                private String background_colour;
                /**
                 * Primitive, so 0 stands for both 'not supplied' and an explicit zero width.
                 */
                private int button_border_width;
                private String button_border_color;
                /**
                 * Primitive flag; false by default, so the button counts as disabled unless a true
                 * value is set.
                 */
                private boolean enable;
                private String icon_name;
                private String button_colour;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public Integer getText_size() {
                    return text_size;
                }

                public void setText_size(Integer text_size) {
                    this.text_size = text_size;
                }

                public String getText_colour() {
                    return text_colour;
                }

                public void setText_colour(String text_colour) {
                    this.text_colour = text_colour;
                }

                public String getBackground_colour() {
                    return background_colour;
                }

                public void setBackground_colour(String background_colour) {
                    this.background_colour = background_colour;
                }

                public int getButton_border_width() {
                    return button_border_width;
                }

                public void setButton_border_width(int button_border_width) {
                    this.button_border_width = button_border_width;
                }

                public String getButton_border_color() {
                    return button_border_color;
                }

                public void setButton_border_color(String button_border_color) {
                    this.button_border_color = button_border_color;
                }

                public boolean isEnable() {
                    return enable;
                }

                public void setEnable(boolean enable) {
                    this.enable = enable;
                }

                public String getIcon_name() {
                    return icon_name;
                }

                public void setIcon_name(String icon_name) {
                    this.icon_name = icon_name;
                }

                public String getButton_colour() {
                    return button_colour;
                }

                public void setButton_colour(String button_colour) {
                    this.button_colour = button_colour;
                }
            }

            /**
             * Title bar style: status-bar style, background, title colour, boxed title size and
             * alignment text. All five may be null independently.
             */
            public static class TitleBarBean {

                private String status_bar_style;
                private String bar_background;
                private String bar_title_colour;
                private Integer bar_title_size;
                private String bar_title_alignment;

                public String getStatus_bar_style() {
                    return status_bar_style;
                }

                public void setStatus_bar_style(String status_bar_style) {
                    this.status_bar_style = status_bar_style;
                }

                public String getBar_background() {
                    return bar_background;
                }

                public void setBar_background(String bar_background) {
                    this.bar_background = bar_background;
                }

                public String getBar_title_colour() {
                    return bar_title_colour;
                }

                public void setBar_title_colour(String bar_title_colour) {
                    this.bar_title_colour = bar_title_colour;
                }

                public Integer getBar_title_size() {
                    return bar_title_size;
                }

                public void setBar_title_size(Integer bar_title_size) {
                    this.bar_title_size = bar_title_size;
                }

                public String getBar_title_alignment() {
                    return bar_title_alignment;
                }

                public void setBar_title_alignment(String bar_title_alignment) {
                    this.bar_title_alignment = bar_title_alignment;
                }
            }

            /**
             * Title, price and rating styles for the product header. Sizes are boxed Integer;
             * colours, alignment and background are Strings with no format check.
             */
            public static class ProductTitlePriceBean {

                private String product_title_colour;
                private Integer product_title_size;
                private String product_price_colour;
                private Integer product_price_size;
                private String content_alignment;
                private String content_background;
                /**
                 * Colour text for the rating display, independent of the title and price colours.
                 */
                private String rating_colour;
                private Integer rating_size;

                public String getProduct_title_colour() {
                    return product_title_colour;
                }

                public void setProduct_title_colour(String product_title_colour) {
                    this.product_title_colour = product_title_colour;
                }

                public Integer getProduct_title_size() {
                    return product_title_size;
                }

                public void setProduct_title_size(Integer product_title_size) {
                    this.product_title_size = product_title_size;
                }

                public String getProduct_price_colour() {
                    return product_price_colour;
                }

                public void setProduct_price_colour(String product_price_colour) {
                    this.product_price_colour = product_price_colour;
                }

                public Integer getProduct_price_size() {
                    return product_price_size;
                }

                public void setProduct_price_size(Integer product_price_size) {
                    this.product_price_size = product_price_size;
                }

                public String getContent_alignment() {
                    return content_alignment;
                }

                public void setContent_alignment(String content_alignment) {
                    this.content_alignment = content_alignment;
                }

                public String getContent_background() {
                    return content_background;
                }

                public void setContent_background(String content_background) {
                    this.content_background = content_background;
                }

                public String getRating_colour() {
                    return rating_colour;
                }

                public void setRating_colour(String rating_colour) {
                    this.rating_colour = rating_colour;
                }

                public Integer getRating_size() {
                    return rating_size;
                }

                public void setRating_size(Integer rating_size) {
                    this.rating_size = rating_size;
                }
            }

            /**
             * Favourite button style. icon and icon_outline are two separate icon-name strings,
             * and nothing here picks between them; size is boxed and may be null.
             */
            public static class FavButtonBean {

                private Integer size;
                private String colour;
                private String alignment;
                /**
                 * Icon name for one state of the button; paired with icon_outline, either of which
                 * may be null.
                 */
                private String icon;
                private String icon_outline;

                public Integer getSize() {
                    return size;
                }

                public void setSize(Integer size) {
                    this.size = size;
                }

                public String getColour() {
                    return colour;
                }

                public void setColour(String colour) {
                    this.colour = colour;
                }

                public String getAlignment() {
                    return alignment;
                }

                public void setAlignment(String alignment) {
                    this.alignment = alignment;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getIcon_outline() {
                    return icon_outline;
                }

                public void setIcon_outline(String icon_outline) {
                    this.icon_outline = icon_outline;
                }
            }

            /**
             * Share button style with three nullable fields; size is boxed Integer.
             */
            public static class ShareButtonBean {

                private Integer size;
                private String colour;
                private String icon;

                public Integer getSize() {
                    return size;
                }

                public void setSize(Integer size) {
                    this.size = size;
                }

                public String getColour() {
                    return colour;
                }

                public void setColour(String colour) {
                    this.colour = colour;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }
            }

            /**
             * options and options_click are public and typed by inner classes, so constructing
             * them needs a ProductOptionsBean: po.new OptionsBean(). The remaining eight style
             * fields are private, with numeric ones boxed.
             */
            public static class ProductOptionsBean {

                /**
                 * Public field of an inner-class type, writable directly as well as through
                 * setOptions.
                 */
                public OptionsBean options;
                /**
                 * Colour settings for the clicked option, kept separate from options; neither
                 * falls back to the other.
                 */
                public OptionsClickBean options_click;
                private String background;
                private String label_colour;
                private Integer label_size;
                private String drop_down_text_colour;
                private Integer drop_down_text_size;
                private String variants_background;
                private String variants_color;
                private Integer variants_size;

                public OptionsBean getOptions() {
                    return options;
                }

                public void setOptions(OptionsBean options) {
                    this.options = options;
                }

                public OptionsClickBean getOptions_click() {
                    return options_click;
                }

                public void setOptions_click(OptionsClickBean options_click) {
                    this.options_click = options_click;
                }

                public String getBackground() {
                    return background;
                }

                public void setBackground(String background) {
                    this.background = background;
                }

                public String getLabel_colour() {
                    return label_colour;
                }

                public void setLabel_colour(String label_colour) {
                    this.label_colour = label_colour;
                }

                public Integer getLabel_size() {
                    return label_size;
                }

                public void setLabel_size(Integer label_size) {
                    this.label_size = label_size;
                }

                public String getDrop_down_text_colour() {
                    return drop_down_text_colour;
                }

                public void setDrop_down_text_colour(String drop_down_text_colour) {
                    this.drop_down_text_colour = drop_down_text_colour;
                }

                public Integer getDrop_down_text_size() {
                    return drop_down_text_size;
                }

                public void setDrop_down_text_size(Integer drop_down_text_size) {
                    this.drop_down_text_size = drop_down_text_size;
                }

                public String getVariants_background() {
                    return variants_background;
                }

                public void setVariants_background(String variants_background) {
                    this.variants_background = variants_background;
                }

                public String getVariants_color() {
                    return variants_color;
                }

                public void setVariants_color(String variants_color) {
                    this.variants_color = variants_color;
                }

                public Integer getVariants_size() {
                    return variants_size;
                }

                public void setVariants_size(Integer variants_size) {
                    this.variants_size = variants_size;
                }



                /**
                 * Inner class of ProductOptionsBean. border_radius and border_width are primitive
                 * int, so an unset block reads 0 for both rather than null, while background,
                 * border_color and color read null.
                 */
                public class OptionsBean{

                    public String background;
                    /**
                     * Primitive; 0 when never set, with no range check.
                     */
                    public int border_radius;
                    public int border_width;
                    public String border_color;
                    public String color;

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }

                    public String getBackground() {
                        return background;
                    }

                    public void setBackground(String background) {
                        this.background = background;
                    }

                    public int getBorder_width() {
                        return border_width;
                    }

                    public void setBorder_width(int border_width) {
                        this.border_width = border_width;
                    }

                    public int getBorder_radius() {
                        return border_radius;
                    }

                    public void setBorder_radius(int border_radius) {
                        this.border_radius = border_radius;
                    }

                    public String getBorder_color() {
                        return border_color;
                    }

                    public void setBorder_color(String border_color) {
                        this.border_color = border_color;
                    }
                }

                /**
                 * Inner class with a single public colour string for the clicked option; null
                 * until set.
                 */
                public class OptionsClickBean{

                    public String color;

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }
                }


            }

            /**
             * Same nine field names as BuyNowBean, declared in a slightly different order, but a
             * separate type, so a BuyNowBean cannot be assigned to a CartButtonBean field.
             * Defaults match: enable false, button_border_width 0, text_size null.
             */
            public static class CartButtonBean {

                private String text;
                private String text_colour;
                private Integer text_size;
                private String background_colour;
                private int button_border_width;
                private String button_border_color;
                /**
                 * Primitive flag; an add-to-cart block with no value set reads as disabled.
                 */
                private boolean enable;
                private String icon_name;
                private String button_colour;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getText_colour() {
                    return text_colour;
                }

                public void setText_colour(String text_colour) {
                    this.text_colour = text_colour;
                }

                public Integer getText_size() {
                    return text_size;
                }

                public void setText_size(Integer text_size) {
                    this.text_size = text_size;
                }

                public String getBackground_colour() {
                    return background_colour;
                }

                public void setBackground_colour(String background_colour) {
                    this.background_colour = background_colour;
                }

                public int getButton_border_width() {
                    return button_border_width;
                }

                public void setButton_border_width(int button_border_width) {
                    this.button_border_width = button_border_width;
                }

                public String getButton_border_color() {
                    return button_border_color;
                }

                public void setButton_border_color(String button_border_color) {
                    this.button_border_color = button_border_color;
                }

                public boolean isEnable() {
                    return enable;
                }

                public void setEnable(boolean enable) {
                    this.enable = enable;
                }

                public String getIcon_name() {
                    return icon_name;
                }

                public void setIcon_name(String icon_name) {
                    this.icon_name = icon_name;
                }

                public String getButton_colour() {
                    return button_colour;
                }

                public void setButton_colour(String button_colour) {
                    this.button_colour = button_colour;
                }
            }

            /**
             * Static description block for the product screen, unrelated to the inner
             * DescriptionBean under CollectionScreenBean.StyleBean; the two need qualified names
             * when both are in scope. Sizes are boxed Integer.
             */
            public static class DescriptionBean {

                private String title;
                /**
                 * Body text as given; no markup handling or truncation here.
                 */
                private String text;
                private String title_colour;
                private Integer title_text_size;
                private String description_text_colour;
                private Integer description_text_size;
                private String background_colour;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getTitle_colour() {
                    return title_colour;
                }

                public void setTitle_colour(String title_colour) {
                    this.title_colour = title_colour;
                }

                public Integer getTitle_text_size() {
                    return title_text_size;
                }

                public void setTitle_text_size(Integer title_text_size) {
                    this.title_text_size = title_text_size;
                }

                public String getDescription_text_colour() {
                    return description_text_colour;
                }

                public void setDescription_text_colour(String description_text_colour) {
                    this.description_text_colour = description_text_colour;
                }

                public Integer getDescription_text_size() {
                    return description_text_size;
                }

                public void setDescription_text_size(Integer description_text_size) {
                    this.description_text_size = description_text_size;
                }

                public String getBackground_colour() {
                    return background_colour;
                }

                public void setBackground_colour(String background_colour) {
                    this.background_colour = background_colour;
                }
            }

            /**
             * Recently viewed section style. Its fifteen fields match RelatedBean field for field,
             * yet the types are distinct, so values are not shared. Sizes and the image radius are
             * boxed Integer.
             */
            public static class RecentBean {

                private String title;
                private String title_text_color;
                private Integer title_text_size;
                private String title_background;
                private String button_text;
                private String button_text_color;
                private Integer button_text_size;
                private String button_color;
                /**
                 * Boxed radius; null means not supplied rather than 0.
                 */
                private Integer product_image_radius;
                private String product_background_color;
                private String product_text_alignment;
                private Integer product_title_size;
                private String product_title_color;
                private Integer product_price_size;
                private String product_price_color;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTitle_text_color() {
                    return title_text_color;
                }

                public void setTitle_text_color(String title_text_color) {
                    this.title_text_color = title_text_color;
                }

                public Integer getTitle_text_size() {
                    return title_text_size;
                }

                public void setTitle_text_size(Integer title_text_size) {
                    this.title_text_size = title_text_size;
                }

                public String getTitle_background() {
                    return title_background;
                }

                public void setTitle_background(String title_background) {
                    this.title_background = title_background;
                }

                public String getButton_text() {
                    return button_text;
                }

                public void setButton_text(String button_text) {
                    this.button_text = button_text;
                }

                public String getButton_text_color() {
                    return button_text_color;
                }

                public void setButton_text_color(String button_text_color) {
                    this.button_text_color = button_text_color;
                }

                public Integer getButton_text_size() {
                    return button_text_size;
                }

                public void setButton_text_size(Integer button_text_size) {
                    this.button_text_size = button_text_size;
                }

                public String getButton_color() {
                    return button_color;
                }

                public void setButton_color(String button_color) {
                    this.button_color = button_color;
                }

                public Integer getProduct_image_radius() {
                    return product_image_radius;
                }

                public void setProduct_image_radius(Integer product_image_radius) {
                    this.product_image_radius = product_image_radius;
                }

                public String getProduct_background_color() {
                    return product_background_color;
                }

                public void setProduct_background_color(String product_background_color) {
                    this.product_background_color = product_background_color;
                }

                public String getProduct_text_alignment() {
                    return product_text_alignment;
                }

                public void setProduct_text_alignment(String product_text_alignment) {
                    this.product_text_alignment = product_text_alignment;
                }

                public Integer getProduct_title_size() {
                    return product_title_size;
                }

                public void setProduct_title_size(Integer product_title_size) {
                    this.product_title_size = product_title_size;
                }

                public String getProduct_title_color() {
                    return product_title_color;
                }

                public void setProduct_title_color(String product_title_color) {
                    this.product_title_color = product_title_color;
                }

                public Integer getProduct_price_size() {
                    return product_price_size;
                }

                public void setProduct_price_size(Integer product_price_size) {
                    this.product_price_size = product_price_size;
                }

                public String getProduct_price_color() {
                    return product_price_color;
                }

                public void setProduct_price_color(String product_price_color) {
                    this.product_price_color = product_price_color;
                }
            }

            /**
             * Related products section style with the same fifteen fields as RecentBean; setting
             * one block leaves the other untouched.
             */
            public static class RelatedBean {

                private String title;
                private String title_text_color;
                private Integer title_text_size;
                private String title_background;
                private String button_text;
                private String button_text_color;
                private Integer button_text_size;
                private String button_color;
                private Integer product_image_radius;
                private String product_background_color;
                private String product_text_alignment;
                private Integer product_title_size;
                private String product_title_color;
                private Integer product_price_size;
                private String product_price_color;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTitle_text_color() {
                    return title_text_color;
                }

                public void setTitle_text_color(String title_text_color) {
                    this.title_text_color = title_text_color;
                }

                public Integer getTitle_text_size() {
                    return title_text_size;
                }

                public void setTitle_text_size(Integer title_text_size) {
                    this.title_text_size = title_text_size;
                }

                public String getTitle_background() {
                    return title_background;
                }

                public void setTitle_background(String title_background) {
                    this.title_background = title_background;
                }

                public String getButton_text() {
                    return button_text;
                }

                public void setButton_text(String button_text) {
                    this.button_text = button_text;
                }

                public String getButton_text_color() {
                    return button_text_color;
                }

                public void setButton_text_color(String button_text_color) {
                    this.button_text_color = button_text_color;
                }

                public Integer getButton_text_size() {
                    return button_text_size;
                }

                public void setButton_text_size(Integer button_text_size) {
                    this.button_text_size = button_text_size;
                }

                public String getButton_color() {
                    return button_color;
                }

                public void setButton_color(String button_color) {
                    this.button_color = button_color;
                }

                public Integer getProduct_image_radius() {
                    return product_image_radius;
                }

                public void setProduct_image_radius(Integer product_image_radius) {
                    this.product_image_radius = product_image_radius;
                }

                public String getProduct_background_color() {
                    return product_background_color;
                }

                public void setProduct_background_color(String product_background_color) {
                    this.product_background_color = product_background_color;
                }

                public String getProduct_text_alignment() {
                    return product_text_alignment;
                }

                public void setProduct_text_alignment(String product_text_alignment) {
                    this.product_text_alignment = product_text_alignment;
                }

                public Integer getProduct_title_size() {
                    return product_title_size;
                }

                public void setProduct_title_size(Integer product_title_size) {
                    this.product_title_size = product_title_size;
                }

                public String getProduct_title_color() {
                    return product_title_color;
                }

                public void setProduct_title_color(String product_title_color) {
                    this.product_title_color = product_title_color;
                }

                public Integer getProduct_price_size() {
                    return product_price_size;
                }

                public void setProduct_price_size(Integer product_price_size) {
                    this.product_price_size = product_price_size;
                }

                public String getProduct_price_color() {
                    return product_price_color;
                }

                public void setProduct_price_color(String product_price_color) {
                    this.product_price_color = product_price_color;
                }
            }

            /**
             * Static holder with three public fields; border_width and border_radius are primitive
             * int and read 0 when unset, border_color reads null.
             */
            public static class MoreProductWrapBean{

                public String border_color;
                public int border_width;
                public int border_radius;

                public int getBorder_width() {
                    return border_width;
                }

                public void setBorder_width(int border_width) {
                    this.border_width = border_width;
                }

                public int getBorder_radius() {
                    return border_radius;
                }

                public void setBorder_radius(int border_radius) {
                    this.border_radius = border_radius;
                }

                public String getBorder_color() {
                    return border_color;
                }

                public void setBorder_color(String border_color) {
                    this.border_color = border_color;
                }
            }
        }

        /**
         * Static, but its members HeaderTextBean and StyleBean are inner classes, and StyleBean's
         * fourteen nested types are inner in turn. Building a ProductBean therefore goes
         * collection.new StyleBean() then style.new ProductBean(). show_desc, show_buy_now and
         * show_add_cart are public primitive flags that read false when unset.
         */
        public static class CollectionScreenBean {

            /**
             * Public, typed by an inner class; writable directly or through setHeader_text.
             */
            public HeaderTextBean header_text;
            /**
             * Primitive flag; an unset collection block hides nothing explicitly but reads false,
             * the same as an explicit off.
             */
            public boolean show_desc;
            public boolean show_buy_now;
            public boolean show_add_cart;
            /**
             * Inner-class StyleBean, unrelated to the bottom bar's StyleBean of the same simple
             * name.
             */
            public StyleBean style;

            public HeaderTextBean getHeader_text() {
                return header_text;
            }

            public void setHeader_text(HeaderTextBean header_text) {
                this.header_text = header_text;
            }

            public StyleBean getStyle() {
                return style;
            }

            public void setStyle(StyleBean style) {
                this.style = style;
            }

            public boolean isShow_desc() {
                return show_desc;
            }

            public void setShow_desc(boolean show_desc) {
                this.show_desc = show_desc;
            }

            public boolean isShow_buy_now() {
                return show_buy_now;
            }

            public void setShow_buy_now(boolean show_buy_now) {
                this.show_buy_now = show_buy_now;
            }

            public boolean isShow_add_cart() {
                return show_add_cart;
            }

            public void setShow_add_cart(boolean show_add_cart) {
                this.show_add_cart = show_add_cart;
            }

            /**
             * Inner class with one public text field; null until set.
             */
            public class HeaderTextBean {

                public String text;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            /**
             * Inner class of CollectionScreenBean holding fourteen public style parts. It is
             * unrelated to the bottom bar's StyleBean. Each part is itself an inner class, so
             * creating one needs this StyleBean instance, and each part may be null independently.
             */
            public class StyleBean {

                public ProductItemWrapBean productItemWrap;
                public ImageStyleBean imageStyle;
                public ContainerBean container;
                public HolderContainerBean holderContainer;
                public CollectionTitleBean collectionTitle;
                public ProductBean product;
                public DescriptionBean description;
                public MainPriceBean mainPrice;
                public DiscountPriceBean discountPrice;
                /**
                 * Typed OffPrice, a name without the Bean suffix; accessors getOffPrice and
                 * setOffPrice follow the field name.
                 */
                public OffPrice offPrice;
                public AllPriceContainer allPriceContainer;
                public AddToCart addToCart;
                public BuyNow buyNow;
                public CollectionWrapperBean collectionWrapper;

                public CollectionWrapperBean getCollectionWrapper() {
                    return collectionWrapper;
                }

                public void setCollectionWrapper(CollectionWrapperBean collectionWrapper) {
                    this.collectionWrapper = collectionWrapper;
                }

                public CollectionTitleBean getCollectionTitle() {
                    return collectionTitle;
                }

                public void setCollectionTitle(CollectionTitleBean collectionTitle) {
                    this.collectionTitle = collectionTitle;
                }

                public HolderContainerBean getHolderContainer() {
                    return holderContainer;
                }

                public void setHolderContainer(HolderContainerBean holderContainer) {
                    this.holderContainer = holderContainer;
                }

                public ContainerBean getContainer() {
                    return container;
                }

                public void setContainer(ContainerBean container) {
                    this.container = container;
                }

                public ImageStyleBean getImageStyle() {
                    return imageStyle;
                }

                public void setImageStyle(ImageStyleBean imageStyle) {
                    this.imageStyle = imageStyle;
                }

                public ProductItemWrapBean getProductItemWrap() {
                    return productItemWrap;
                }

                public void setProductItemWrap(ProductItemWrapBean productItemWrap) {
                    this.productItemWrap = productItemWrap;
                }

                public ProductBean getProduct() {
                    return product;
                }

                public void setProduct(ProductBean product) {
                    this.product = product;
                }

                public DescriptionBean getDescription() {
                    return description;
                }

                public void setDescription(DescriptionBean description) {
                    this.description = description;
                }

                public MainPriceBean getMainPrice() {
                    return mainPrice;
                }

                public void setMainPrice(MainPriceBean mainPrice) {
                    this.mainPrice = mainPrice;
                }

                public DiscountPriceBean getDiscountPrice() {
                    return discountPrice;
                }

                public void setDiscountPrice(DiscountPriceBean discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public AllPriceContainer getAllPriceContainer() {
                    return allPriceContainer;
                }

                public void setAllPriceContainer(AllPriceContainer allPriceContainer) {
                    this.allPriceContainer = allPriceContainer;
                }

                public OffPrice getOffPrice() {
                    return offPrice;
                }

                public void setOffPrice(OffPrice offPrice) {
                    this.offPrice = offPrice;
                }

                public AddToCart getAddToCart() {
                    return addToCart;
                }

                public void setAddToCart(AddToCart addToCart) {
                    this.addToCart = addToCart;
                }

                public BuyNow getBuyNow() {
                    return buyNow;
                }

                public void setBuyNow(BuyNow buyNow) {
                    this.buyNow = buyNow;
                }

                /**
                 * Seven public fields: six primitive ints for padding, border width and radius,
                 * and a String border colour. Unset ints read 0, so a block that sets only
                 * borderWidth to 2 reads paddingTop 0, paddingBottom 0, paddingLeft 0,
                 * paddingRight 0 and borderRadius 0, with borderColor null.
                 */
                public class ProductItemWrapBean {

                    /**
                     * Primitive int; 0 is both the default and a valid explicit value, and no
                     * range check is made.
                     */
                    public int paddingTop;
                    public int paddingBottom;
                    public int paddingLeft;
                    public int paddingRight;
                    public int borderWidth;
                    public int borderRadius;
                    public String borderColor;

                    public int getBorderWidth() {
                        return borderWidth;
                    }

                    public void setBorderWidth(int borderWidth) {
                        this.borderWidth = borderWidth;
                    }

                    public String getBorderColor() {
                        return borderColor;
                    }

                    public void setBorderColor(String borderColor) {
                        this.borderColor = borderColor;
                    }

                    public int getBorderRadius() {
                        return borderRadius;
                    }

                    public void setBorderRadius(int borderRadius) {
                        this.borderRadius = borderRadius;
                    }

                    public int getPaddingTop() {
                        return paddingTop;
                    }

                    public void setPaddingTop(int paddingTop) {
                        this.paddingTop = paddingTop;
                    }

                    public int getPaddingBottom() {
                        return paddingBottom;
                    }

                    public void setPaddingBottom(int paddingBottom) {
                        this.paddingBottom = paddingBottom;
                    }

                    public int getPaddingLeft() {
                        return paddingLeft;
                    }

                    public void setPaddingLeft(int paddingLeft) {
                        this.paddingLeft = paddingLeft;
                    }

                    public int getPaddingRight() {
                        return paddingRight;
                    }

                    public void setPaddingRight(int paddingRight) {
                        this.paddingRight = paddingRight;
                    }
                }

                /**
                 * Single public String; the value is carried as text and not interpreted here.
                 */
                public class ImageStyleBean {

                    public String objectFit;

                    public String getObjectFit() {
                        return objectFit;
                    }

                    public void setObjectFit(String objectFit) {
                        this.objectFit = objectFit;
                    }
                }

                /**
                 * Single public String for the container's wrapping mode; stored unchecked.
                 */
                public class ContainerBean {

                    public String flexWrap;

                    public String getFlexWrap() {
                        return flexWrap;
                    }

                    public void setFlexWrap(String flexWrap) {
                        this.flexWrap = flexWrap;
                    }
                }

                /**
                 * Background colour text for the holder; null when absent.
                 */
                public class HolderContainerBean {

                    public String backgroundColor;

                    public String getBackgroundColor() {
                        return backgroundColor;
                    }

                    public void setBackgroundColor(String backgroundColor) {
                        this.backgroundColor = backgroundColor;
                    }
                }

                /**
                 * fontSize here is a primitive int, unlike the String fontSize in the bottom bar
                 * styles, so an unset title reads size 0 rather than null. textAlign and color are
                 * Strings.
                 */
                public class CollectionTitleBean {

                    public int fontSize;
                    public String textAlign;
                    public String color;

                    public int getFontSize() {
                        return fontSize;
                    }

                    public void setFontSize(int fontSize) {
                        this.fontSize = fontSize;
                    }

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }

                    public String getTextAlign() {
                        return textAlign;
                    }

                    public void setTextAlign(String textAlign) {
                        this.textAlign = textAlign;
                    }
                }

                /**
                 * Same three fields as CollectionTitleBean in a separate type; an unset fontSize
                 * reads 0, so a reader needs its own fallback for zero.
                 */
                public class ProductBean {

                    public int fontSize;
                    public String textAlign;
                    public String color;

                    public int getFontSize() {
                        return fontSize;
                    }

                    public void setFontSize(int fontSize) {
                        this.fontSize = fontSize;
                    }

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }

                    public String getTextAlign() {
                        return textAlign;
                    }

                    public void setTextAlign(String textAlign) {
                        this.textAlign = textAlign;
                    }
                }

                /**
                 * Inner description style for collection items, distinct from
                 * ProductScreenBean.DescriptionBean; fontSize is an int defaulting to 0.
                 */
                public class DescriptionBean {

                    public int fontSize;
                    public String textAlign;
                    public String color;

                    public int getFontSize() {
                        return fontSize;
                    }

                    public void setFontSize(int fontSize) {
                        this.fontSize = fontSize;
                    }

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }

                    public String getTextAlign() {
                        return textAlign;
                    }

                    public void setTextAlign(String textAlign) {
                        this.textAlign = textAlign;
                    }
                }

                /**
                 * Main price style with int fontSize and String textAlign and color; values are
                 * independent of the discount and off-price blocks.
                 */
                public class MainPriceBean {

                    public int fontSize;
                    public String textAlign;
                    public String color;

                    public int getFontSize() {
                        return fontSize;
                    }

                    public void setFontSize(int fontSize) {
                        this.fontSize = fontSize;
                    }

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }

                    public String getTextAlign() {
                        return textAlign;
                    }

                    public void setTextAlign(String textAlign) {
                        this.textAlign = textAlign;
                    }
                }

                /**
                 * Discount price style; same fields as MainPriceBean but a separate type, so a
                 * null here does not borrow the main price values.
                 */
                public class DiscountPriceBean {

                    public int fontSize;
                    public String textAlign;
                    public String color;

                    public int getFontSize() {
                        return fontSize;
                    }

                    public void setFontSize(int fontSize) {
                        this.fontSize = fontSize;
                    }

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }

                    public String getTextAlign() {
                        return textAlign;
                    }

                    public void setTextAlign(String textAlign) {
                        this.textAlign = textAlign;
                    }
                }

                /**
                 * Single public String for how the price group is laid out; stored as text with no
                 * check.
                 */
                public class AllPriceContainer {

                    public String justifyContent;

                    public String getJustifyContent() {
                        return justifyContent;
                    }

                    public void setJustifyContent(String justifyContent) {
                        this.justifyContent = justifyContent;
                    }
                }

                /**
                 * Off-price style with int fontSize defaulting to 0 and two Strings; the class
                 * name has no Bean suffix.
                 */
                public class OffPrice {

                    public int fontSize;
                    public String textAlign;
                    public String color;

                    public int getFontSize() {
                        return fontSize;
                    }

                    public void setFontSize(int fontSize) {
                        this.fontSize = fontSize;
                    }

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }

                    public String getTextAlign() {
                        return textAlign;
                    }

                    public void setTextAlign(String textAlign) {
                        this.textAlign = textAlign;
                    }
                }

                /**
                 * Add-to-cart button style for collection items. borderWidth and borderRadius are
                 * primitive int and read 0 when unset; the three colour fields are Strings.
                 * Unrelated to ProductScreenBean.CartButtonBean.
                 */
                public class AddToCart {

                    public int borderWidth;
                    public String borderColor;
                    public String color;
                    public String backgroundColor;
                    public int borderRadius;

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }

                    public String getBackgroundColor() {
                        return backgroundColor;
                    }

                    public void setBackgroundColor(String backgroundColor) {
                        this.backgroundColor = backgroundColor;
                    }

                    public int getBorderRadius() {
                        return borderRadius;
                    }

                    public void setBorderRadius(int borderRadius) {
                        this.borderRadius = borderRadius;
                    }

                    public int getBorderWidth() {
                        return borderWidth;
                    }

                    public void setBorderWidth(int borderWidth) {
                        this.borderWidth = borderWidth;
                    }

                    public String getBorderColor() {
                        return borderColor;
                    }

                    public void setBorderColor(String borderColor) {
                        this.borderColor = borderColor;
                    }
                }

                /**
                 * Buy-now style for collection items with the same five fields as AddToCart; a
                 * separate type from ProductScreenBean.BuyNowBean, and changes to one do not
                 * affect the other.
                 */
                public class BuyNow {

                    public int borderWidth;
                    public String borderColor;
                    public String color;
                    public String backgroundColor;
                    public int borderRadius;

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }

                    public String getBackgroundColor() {
                        return backgroundColor;
                    }

                    public void setBackgroundColor(String backgroundColor) {
                        this.backgroundColor = backgroundColor;
                    }

                    public int getBorderRadius() {
                        return borderRadius;
                    }

                    public void setBorderRadius(int borderRadius) {
                        this.borderRadius = borderRadius;
                    }

                    public int getBorderWidth() {
                        return borderWidth;
                    }

                    public void setBorderWidth(int borderWidth) {
                        this.borderWidth = borderWidth;
                    }

                    public String getBorderColor() {
                        return borderColor;
                    }

                    public void setBorderColor(String borderColor) {
                        this.borderColor = borderColor;
                    }
                }

                /**
                 * Single public background string for the wrapper around the collection; null
                 * until set.
                 */
                public class CollectionWrapperBean {

                    public String background;

                    public String getBackground() {
                        return background;
                    }

                    public void setBackground(String background) {
                        this.background = background;
                    }
                }
            }
        }

        /**
         * Inner class of ResponseBean, so creation needs response.new SettingConfigBean(). It
         * declares the nested FontFamilyBean before its other fields; declaration order has no
         * runtime effect. Primitive flags read false and productTitleLine reads 0 when unset,
         * while the five bean-typed fields read null.
         */
        public class SettingConfigBean {
            /**
             * Typed by an inner class of this class, so it is created with settings.new
             * FontFamilyBean().
             */
            public FontFamilyBean fontFamily;

            public FontFamilyBean getFontFamily() {
                return fontFamily;
            }

            public void setFontFamily(FontFamilyBean fontFamily) {
                this.fontFamily = fontFamily;
            }

            /**
             * Inner class whose only field is also named FontFamilyBean; Java allows a field to
             * share its class's name, and inside the setter this.FontFamilyBean refers to the
             * field. The accessors are getFontFamilyBean and setFontFamilyBean.
             */
            public class FontFamilyBean {
                public String FontFamilyBean;

                public String getFontFamilyBean() {
                    return FontFamilyBean;
                }

                public void setFontFamilyBean(String FontFamilyBean) {
                    this.FontFamilyBean = FontFamilyBean;
                }
            }

            /**
             * Inner-class type holding a type string and a URL string; null when never set.
             */
            public WebviewConfigBean webviewConfig;
            /**
             * Primitive, separate from ResponseBean.vendorVisibility; the two are not synchronised
             * and may hold different values.
             */
            public boolean vendorVisibility;
            public boolean productAddToCart;
            /**
             * Search options typed by an inner class, with a status flag and a list of key/value
             * entries.
             */
            public ProductSearchByBean productSearchBy;
            public boolean sortingVisibility;
            /**
             * Sort options stored separately from sortingVisibility; a config may be present while
             * the flag is false, and nothing here reconciles them.
             */
            public SortingVisibilityConfigBean sortingVisibilityConfig;
            public boolean filterVisibility;
            /**
             * Primitive int: 0 when unset, and no range check, so a negative number is stored as
             * given.
             */
            public int productTitleLine;
            /**
             * Inner-class type with a single Android flag; null until set.
             */
            public AppForceUpdateBean appForceUpdate;
            /**
             * Inner-class type with separate Android and iOS flags; null until set.
             */
            public AppMaintenanceBean appMaintenance;

            public WebviewConfigBean getWebviewConfig() {
                return webviewConfig;
            }

            public void setWebviewConfig(WebviewConfigBean webviewConfig) {
                this.webviewConfig = webviewConfig;
            }

            public boolean isVendorVisibility() {
                return vendorVisibility;
            }

            public void setVendorVisibility(boolean vendorVisibility) {
                this.vendorVisibility = vendorVisibility;
            }

            public boolean isProductAddToCart() {
                return productAddToCart;
            }

            public void setProductAddToCart(boolean productAddToCart) {
                this.productAddToCart = productAddToCart;
            }

            public ProductSearchByBean getProductSearchBy() {
                return productSearchBy;
            }

            public void setProductSearchBy(ProductSearchByBean productSearchBy) {
                this.productSearchBy = productSearchBy;
            }

            public boolean isSortingVisibility() {
                return sortingVisibility;
            }

            public void setSortingVisibility(boolean sortingVisibility) {
                this.sortingVisibility = sortingVisibility;
            }

            public boolean isFilterVisibility() {
                return filterVisibility;
            }

            public void setFilterVisibility(boolean filterVisibility) {
                this.filterVisibility = filterVisibility;
            }

            public int getProductTitleLine() {
                return productTitleLine;
            }

            public void setProductTitleLine(int productTitleLine) {
                this.productTitleLine = productTitleLine;
            }

            public AppForceUpdateBean getAppForceUpdate() {
                return appForceUpdate;
            }

            public void setAppForceUpdate(AppForceUpdateBean appForceUpdate) {
                this.appForceUpdate = appForceUpdate;
            }

            public AppMaintenanceBean getAppMaintenance() {
                return appMaintenance;
            }

            public void setAppMaintenance(AppMaintenanceBean appMaintenance) {
                this.appMaintenance = appMaintenance;
            }

            /**
             * Inner class with two public Strings; url is raw text and type is free text, neither
             * checked here.
             */
            public class WebviewConfigBean {

                public String type;
                public String url;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * Inner class pairing a primitive status, false when unset, with a list of
             * ArrSearchByBean entries. The entries are inner to this class, so each is created
             * with psb.new ArrSearchByBean(). The list keeps the given order and may hold
             * duplicate keys.
             */
            public class ProductSearchByBean {

                public boolean status;
                /**
                 * Public live list; reading it through the getter or the field gives the same
                 * instance.
                 */
                public List<ArrSearchByBean> arrSearchBy;

                public boolean isStatus() {
                    return status;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }

                public List<ArrSearchByBean> getArrSearchBy() {
                    return arrSearchBy;
                }

                public void setArrSearchBy(List<ArrSearchByBean> arrSearchBy) {
                    this.arrSearchBy = arrSearchBy;
                }

                /**
                 * Inner class with a public key and value, both Strings; nothing enforces that a
                 * key appears once in the list.
                 */
                public class ArrSearchByBean {

                    public String key;
                    public String value;


                    public String getKey() {
                        return key;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }

            /**
             * Inner class with three public Strings. reverse is text rather than a boolean, so
             * interpreting it is left to the caller.
             */
            public class SortingVisibilityConfigBean {

                public String key;
                public String value;
                /**
                 * String, not boolean; a value such as "true" stays text here.
                 */
                public String reverse;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getReverse() {
                    return reverse;
                }

                public void setReverse(String reverse) {
                    this.reverse = reverse;
                }
            }

            /**
             * Inner class with one public primitive flag for Android; it reads false when unset,
             * so an absent block and an explicit false look the same once the block exists.
             */
            public class AppForceUpdateBean {

                public boolean android_force_update;

                public boolean isAndroid_force_update() {
                    return android_force_update;
                }

                public void setAndroid_force_update(boolean android_force_update) {
                    this.android_force_update = android_force_update;
                }
            }

            /**
             * Inner class with two independent primitive flags, one per platform; setting one has
             * no effect on the other, and both read false when unset.
             */
            public class AppMaintenanceBean {

                public boolean android_maintenance;
                public boolean ios_maintenance;

                public boolean isAndroid_maintenance() {
                    return android_maintenance;
                }

                public void setAndroid_maintenance(boolean android_maintenance) {
                    this.android_maintenance = android_maintenance;
                }

                public boolean isIos_maintenance() {
                    return ios_maintenance;
                }

                public void setIos_maintenance(boolean ios_maintenance) {
                    this.ios_maintenance = ios_maintenance;
                }
            }
        }
    }
}
