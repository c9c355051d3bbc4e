// Stands for androidx.compose.material3.Typography.
package app.compose.lambdas

typealias TypeScale = androidx.compose.material3.Typography
