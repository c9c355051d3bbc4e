package app.clipboard

import app.video.UserPreferencesRepository

/** FeatureProviders id 16; nothing in the app asks for it yet. */
class ClipboardHelper(val userPreferencesRepository: UserPreferencesRepository)
