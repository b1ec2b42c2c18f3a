package app.provider;

import deviceid.IdProvider;
import service.ServiceCaller;
import service.ServiceCaller.BinderConverter;
import service.ServiceHelper;
import service.Task;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public abstract class BaseIdProvider implements IdProvider {

    public final String packageName;

    public BaseIdProvider(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Checks on the given context that the provider's package is installed.
     */
    public final Task lookupTask = new Task() {
        @Override
        public Object compute(Object[] param) {
            Context context = (Context) param[0];
            return ServiceHelper.hasPackage(context, packageName);
        }
    };

    @Override
    public boolean isSupported(Context context) {
        // A null context reports unsupported instead of reaching the task.
        if (null == context) {
            return false;
        }

        return (Boolean) lookupTask.get(context);
    }


    @Override
    public IdProvider.IdResult fetchIdResult(Context context) {
        // A fresh intent, converter and caller are made for every fetch.
        Intent intent = createIntent(context);
        BinderConverter converter = createBinderConverter();
        ServiceCaller caller = new ServiceCaller(context, intent, converter);
        final String result = (String) caller.call();
        // Null and empty replies both yield null, so callers never see an empty id.
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        IdResult idResult = new IdResult();
        idResult.id = result;
        return idResult;
    }


    public abstract BinderConverter createBinderConverter();

    public abstract Intent createIntent(Context context);

}
