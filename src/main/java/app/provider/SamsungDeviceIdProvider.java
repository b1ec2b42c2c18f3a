package app.provider;

import aidl.IDeviceIdService;
import service.ServiceCaller.BinderConverter;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

public final class SamsungDeviceIdProvider extends BaseIdProvider {


    public SamsungDeviceIdProvider() {
        // isSupported checks this package before any bind is attempted.
        super("com.samsung.android.deviceidservice");
    }

    @Override
    public String getName() {
        return "Samsung";
    }


    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent();
        // Only the class name is set; no action, unlike the ASUS intent.
        intent.setClassName("com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService");
        return intent;
    }

    @Override
    public BinderConverter createBinderConverter() {
        return new BinderConverter() {
            @Override
            public Object fromBinder(IBinder service) {
                return IDeviceIdService.Stub.asInterface(service);
            }

            @Override
            public Object query(Object raw) throws RemoteException {
                // Unlike the other converters, the proxy's own getId builds and sends the
                // transaction.
                IDeviceIdService.Stub.Proxy dp = (IDeviceIdService.Stub.Proxy) raw;
                return dp.getId();
            }
        };
    }

}
