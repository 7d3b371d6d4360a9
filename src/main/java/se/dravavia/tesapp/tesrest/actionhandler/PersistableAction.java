/*
 * Action whose request object can be stored in an ActionData record as JSON and rebuilt later,
 * with two retries instead of none. writeToData records the request JSON, concrete class name and
 * department, and readFromData reverses that using the request type taken from the generic
 * superclass.
 */
package se.dravavia.tesapp.tesrest.actionhandler;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.internal.Primitives;

import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;

import se.dravavia.tesapp.tesrest.tes.TesServiceHandler;

public abstract class PersistableAction<Response, Request> extends BaseAction<Response> {

    private Gson gson = TesServiceHandler.getPersistableGson();

    protected Request mRequest;

    @Override
    protected int getMaxRetries() {
        return 2;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void readFromData(ActionData actionData) {
        String data = actionData.getData();
        Class<Request> dataClass = getDataClass();
        Object request;
        if (data == null) {
            request = null;
        } else {
            request = gson.fromJson(data, dataClass);
        }
        // Primitives.wrap turns a primitive class into its wrapper so the cast accepts a boxed
        // value; casting null always passes.
        mRequest = Primitives.wrap(dataClass).cast(request);
        mDepartmentGuid = actionData.getDepartmentGuid();
    }

    public void writeToData(ActionData actionData) {
        String json;
        if (mRequest == null) {
            StringWriter writer = new StringWriter();
            // A null request is written as the JSON literal null, which readFromData parses back
            // to null.
            gson.toJson(JsonNull.INSTANCE, writer);
            json = writer.toString();
        } else {
            Class requestClass = mRequest.getClass();
            StringWriter writer = new StringWriter();
            gson.toJson(mRequest, requestClass, writer);
            json = writer.toString();
        }
        actionData.setData(json);
        actionData.setClassName(this.getClass().getName());
        actionData.setDepartmentGuid(mDepartmentGuid);
    }

    @SuppressWarnings("unchecked")
    private Class<Request> getDataClass(){
        // Works only when the concrete class directly extends PersistableAction with concrete type
        // arguments; index 1 is Request.
        return (Class<Request>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
    }
}
