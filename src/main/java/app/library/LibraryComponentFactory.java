package app.library;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Stateless singleton. Each call to create builds a new LibraryInfoImpl from the given container.
 */
public final class LibraryComponentFactory implements ComponentFactory {

    public static final LibraryComponentFactory instance = new LibraryComponentFactory();

    public static ComponentFactory getInstance() {
        return instance;
    }

    @Override
    public Object create(final ComponentContainer componentContainer) {
        return LibraryInfoImpl.create(componentContainer);
    }
}
