package app.module

import android.app.Application

/** Hands the Application to the app-wide component. */
class AppModule(val application: Application)
