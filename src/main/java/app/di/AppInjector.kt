package app.di

/** The injector of the Application, as AppComponent implements it. */
interface AppInjector
