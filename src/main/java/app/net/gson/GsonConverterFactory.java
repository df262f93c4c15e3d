/*
 * Builds converters for a requested type. Each call wraps the type in a_2, asks the stored n_2 for
 * an adapter through b, and passes both to a new converter: ItemSocialBinding from b,
 * GsonRequestBodyConverter from a.
 */
package app.net.gson;

import app.databinding.ItemSocialBinding;

import b9.n_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import xe.p_2;
import xe.q_2;
import xe.y0_2;

import h9.a_2;

public final class GsonConverterFactory extends p_2 {
    public final n_2 gson;

    public GsonConverterFactory(n_2 gson) {
        this.gson = gson;
    }

    @Override // xe.p_2
    public final q_2 b(Type type, Annotation[] annotationArr, y0_2 retrofit) {
        return new ItemSocialBinding(this.gson, this.gson.b(new a_2(type)));
    }

    @Override // xe.p_2
    public final q_2 a(Type type) {
        return new GsonRequestBodyConverter(this.gson, this.gson.b(new a_2(type)));
    }
}
