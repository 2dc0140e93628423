// Stand-in for Forge's config spec, checked by night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ForgeConfigSpec extends ConfigSpec {
    public final Map<String, String> comments = new HashMap<>();
    public UnmodifiableConfig values;

    public interface ConfigValue<T> {
        T get();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        /**
         * The comment stays for every later define here, while Forge's builder attaches it to the
         * next value only.
         */
        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaults, Predicate<Object> elementCheck) {
            spec.defineList(path, defaults, elementCheck);
            spec.comments.put(path, comment);
            return () -> spec.values.get(path);
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }
}
