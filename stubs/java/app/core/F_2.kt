// Stands for an unidentified library entry that app.core.I_2's registry holds.
package app.core

class F_2
