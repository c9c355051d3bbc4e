// Stand-in for an unidentified type that LambdaWrapper's restarted composables take.
package app.graphics

class CardStyle
