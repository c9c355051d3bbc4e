/*
 * Wraps each SettingsSlotContent and ApiKeyButtonLabels value once, in the static initializer, as
 * a ComposableLambda with a fixed key and tracking off. Screens read these fields instead of
 * building new lambdas on every composition.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract and made only of statics, so it is not instantiated directly.
 */
public abstract class SettingsSlots {
    public static final ComposableLambda updateChannelLabel;
    public static final ComposableLambda defaultModelArrow;
    public static final ComposableLambda clearApiKeyLabel;
    public static final ComposableLambda instructionsIcon;
    public static final ComposableLambda saveApiKeyLabel;
    public static final ComposableLambda updateChannelArrow;
    public static final ComposableLambda defaultModelLabel;
    public static final ComposableLambda maxImagesLabel;
    public static final ComposableLambda title;

    static {
        // The first argument is the group key that identifies this lambda's content to Compose, so
        // each field keeps its own fixed value. Reading SettingsSlotContent.TITLE first
        // initializes that object, so the wrapped value is already set.
        title = ComposableLambdaKt.composableLambdaInstance(438761166, false, SettingsSlotContent.TITLE);
        instructionsIcon = ComposableLambdaKt.composableLambdaInstance(93022986, false, SettingsSlotContent.INSTRUCTIONS_ICON);
        saveApiKeyLabel = ComposableLambdaKt.composableLambdaInstance(-1696772987, false, ApiKeyButtonLabels.SAVE);
        clearApiKeyLabel = ComposableLambdaKt.composableLambdaInstance(-893192185, false, ApiKeyButtonLabels.CLEAR);
        updateChannelLabel = ComposableLambdaKt.composableLambdaInstance(-2042003915, false, SettingsSlotContent.UPDATE_CHANNEL_LABEL);
        updateChannelArrow = ComposableLambdaKt.composableLambdaInstance(-2110012462, false, SettingsSlotContent.UPDATE_CHANNEL_ARROW);
        defaultModelLabel = ComposableLambdaKt.composableLambdaInstance(1315530988, false, SettingsSlotContent.DEFAULT_MODEL_LABEL);
        defaultModelArrow = ComposableLambdaKt.composableLambdaInstance(383826761, false, SettingsSlotContent.DEFAULT_MODEL_ARROW);
        maxImagesLabel = ComposableLambdaKt.composableLambdaInstance(181062319, false, SettingsSlotContent.MAX_IMAGES_LABEL);
    }
}
