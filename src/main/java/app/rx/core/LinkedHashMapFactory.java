package app.rx.core;

import d.o.d.j;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedHashMapFactory extends j<Map<String, c.b.a.c.c_2>> implements d.o.c.a_2<Map<String, c.b.a.c.c_2>> {
    public static final LinkedHashMapFactory INSTANCE = new LinkedHashMapFactory();

    public LinkedHashMapFactory() {
        super(0);
    }

    @Override
    public final Map<String, c.b.a.c.c_2> a() {
        return new LinkedHashMap<>();
    }
}
