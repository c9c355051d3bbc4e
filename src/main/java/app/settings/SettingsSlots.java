package app.settings;

import preferences.PreferenceKey;

public abstract class SettingsKeys {
    public static final PreferenceKey autoSaveSetting;
    public static final PreferenceKey cacheSetting;
    public static final PreferenceKey debugSetting;
    public static final PreferenceKey fontSizeSetting;
    public static final PreferenceKey lastSyncSetting;
    public static final PreferenceKey localeSetting;
    public static final PreferenceKey notifySetting;
    public static final PreferenceKey orientationSetting;
    public static final PreferenceKey themeSetting;

    static {
        themeSetting = new PreferenceKey(438761166, SettingChoice.DEFAULT, false);
        fontSizeSetting = new PreferenceKey(93022986, SettingChoice.CUSTOM, false);
        lastSyncSetting = new PreferenceKey(-1696772987, SettingToggle.ENABLED, false);
        debugSetting = new PreferenceKey(-893192185, SettingToggle.DISABLED, false);
        autoSaveSetting = new PreferenceKey(-2042003915, SettingChoice.SMALL, false);
        localeSetting = new PreferenceKey(-2110012462, SettingChoice.MEDIUM, false);
        notifySetting = new PreferenceKey(1315530988, SettingChoice.LARGE, false);
        cacheSetting = new PreferenceKey(383826761, SettingChoice.AUTO, false);
        orientationSetting = new PreferenceKey(181062319, SettingChoice.MANUAL, false);
    }
}
