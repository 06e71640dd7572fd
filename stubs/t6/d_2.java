package t6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase's Component: the declaration of a type, what it depends on and the
 * factory that makes it from a container. c builds a component, j one that joins the set of its
 * type, i a set member with a fixed value.
 */
public final class d_2<T> {
    private final Class<T> type;
    private final List<q_2> dependencies;
    private final Factory<T> factory;
    private final boolean setMember;

    private d_2(Class<T> type, List<q_2> dependencies, Factory<T> factory, boolean setMember) {
        this.type = type;
        this.dependencies = Collections.unmodifiableList(dependencies);
        this.factory = factory;
        this.setMember = setMember;
    }

    public static <T> Builder<T> c(Class<T> type) {
        return new Builder<>(type, false);
    }

    public static <T> Builder<T> j(Class<T> type) {
        return new Builder<>(type, true);
    }

    public static <T> d_2<T> i(T value, Class<T> type) {
        return j(type).f(container -> value).d();
    }

    public interface Factory<T> {
        T create(e_2 container);
    }

    public static final class Builder<T> {
        private final Class<T> type;
        private final boolean setMember;
        private final List<q_2> dependencies = new ArrayList<>();
        private Factory<T> factory;

        private Builder(Class<T> type, boolean setMember) {
            this.type = type;
            this.setMember = setMember;
        }

        /** Adds a dependency. */
        public Builder<T> b(q_2 dependency) {
            dependencies.add(dependency);
            return this;
        }

        /** Sets the factory. */
        public Builder<T> f(Factory<T> factory) {
            this.factory = factory;
            return this;
        }

        /** Builds the component. */
        public d_2<T> d() {
            return new d_2<>(type, dependencies, factory, setMember);
        }
    }
}
