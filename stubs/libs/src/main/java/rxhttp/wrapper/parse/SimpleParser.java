// Stand-in for RxHttp's SimpleParser: the body as text for SimpleParser<String>, else parsed as JSON into the subclass's type argument.
package rxhttp.wrapper.parse;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class SimpleParser<T> implements Parser<T> {

    public SimpleParser() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public T onParse(Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        Type type = String.class;
        if (getClass().getGenericSuperclass() instanceof ParameterizedType) {
            type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }
        // Parses with fastjson directly, where RxHttp passes the body to its configured converter,
        // Gson by default.
        return type == String.class ? (T) text : JSON.parseObject(text, type);
    }
}
