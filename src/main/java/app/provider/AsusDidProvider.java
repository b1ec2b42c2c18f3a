package app.provider;

import aidl.IDidService;
import service.ServiceCaller.BinderConverter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AsusDidProvider extends BaseIdProvider {

    public AsusDidProvider() {
        super("com.asus.msa.SupplementaryDID");
    }

    @Override
    public BinderConverter createBinderConverter() {
        return new BinderConverter() {
            @Override
            public Object fromBinder(IBinder service) {
                return IDidService.Stub.asInterface(service);
            }

            @Override
            public Object query(Object raw) throws RemoteException {
                // A null interface yields null, which fetchIdResult turns into a null result.
                final IDidService idp = (IDidService) raw;
                if (null != idp) {
                    IDidService.Stub.Proxy proxy = (IDidService.Stub.Proxy) idp;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // The token is the interface descriptor the remote stub expects before
                        // reading arguments.
                        data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                        proxy.remote.transact(3, data, reply, 0);
                        // Rethrows any remote failure before the string is read, so an error reply
                        // is never parsed as an id.
                        reply.readException();
                        return reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
                return null;
            }
        };
    }

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.asus.msa.action.ACCESS_DID");
        // An explicit component plus action targets exactly this service.
        intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID",
                "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));

        return intent;
    }

    @Override
    public String getName() {
        return "ASUS";
    }
}
