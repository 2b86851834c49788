/*
 * Small helpers plus two single-method adapters: identity returns its input unchanged, and accept
 * casts to Resettable before passing it to OutboxSender.c. hashCombine adds seed to the string
 * hash and multiplies the sum by factor. buildString and newBuilder both join prefix, number and
 * suffix, so ("a", 3, "b") gives "a3b"; the first returns a String and the second the builder.
 */
package hints;

import io.sentry.OutboxSender;
import io.sentry.hints.Resettable;
import io.sentry.util.HintUtils;
import transfer.TransferFunction;

public final class HintResetter implements TransferFunction, HintUtils.SentryConsumer {
    public static int hashCombine(String text, int seed, int factor) {
        return (text.hashCode() + seed) * factor;
    }

    public static String buildString(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    public static StringBuilder newBuilder(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    @Override
    public double identity(double value) {
        return value;
    }

    @Override
    public void accept(Object object) {
        OutboxSender.c((Resettable) object);
    }
}
