// Stands for an R8 outline of StringBuilder calls: appendAndBuild(sb, i, c) is sb.append(i).append(c).toString().
package app.compose.lambdas;

public final class Hashing {
    public static String appendAndBuild(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }
}
