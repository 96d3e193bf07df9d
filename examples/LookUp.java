/*
 * Looks up each TYPE/NAME argument by reflection on the matching nested class of the generated R
 * and prints the field's value as eight-digit hex. If the field holds an int array, it prints a
 * bracketed hex list instead.
 */
import java.util.Arrays;
import java.util.stream.Collectors;

/** Prints the id that R holds for each TYPE/NAME argument, as app code hands it to Android's Resources. */
public class LookUp {
    public static void main(String[] args) {
        for (String argument : args) {
            // With a limit of 2, only the first slash splits, so "style/Foo/Bar" looks up a field
            // named "Foo/Bar".
            String[] typeAndName = argument.split("/", 2);
            if (typeAndName.length < 2) {
                System.out.println(argument + ": not TYPE/NAME");
                continue;
            }
            try {
                Object value = Class.forName("com.melnotra.chassisearlite1.R$" + typeAndName[0])
                        .getField(typeAndName[1]).get(null);
                System.out.println(argument + " = " + (value instanceof int[] ids
                        ? Arrays.stream(ids).mapToObj(LookUp::hex).collect(Collectors.joining(", ", "[", "]"))
                        : hex((Integer) value)));
            } catch (ReflectiveOperationException e) {
                // This catches a missing nested class, a missing field, or a field that cannot be
                // accessed.
                System.out.println(argument + ": R has no such resource");
            }
        }
    }

    private static String hex(int id) {
        return String.format("0x%08x", id);
    }
}
