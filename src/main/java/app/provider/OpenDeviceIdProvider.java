package app.provider;

import aidl.IOpenDeviceIdentifier;
import service.ServiceCaller;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

/**
 * Reads a string and a flag in two transactions and returns them as a Pair.
 */
public class OpenDeviceIdProvider implements ServiceCaller.BinderConverter {

    public OpenDeviceIdProvider(Callback2 callback) {
        super();
    }


    @Override
    public Object fromBinder(IBinder binder) {
        return IOpenDeviceIdentifier.Stub.asInterface(binder);
    }

    @Override
    public Object query(Object raw) throws RemoteException {
        IOpenDeviceIdentifier identifier = (IOpenDeviceIdentifier) raw;
        if (null == identifier) {
            return null;
        }
        IOpenDeviceIdentifier.Stub.Proxy proxy = (IOpenDeviceIdentifier.Stub.Proxy) identifier;

        final String oaid;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Each transaction has its own parcel pair, recycled before the next one starts.
            proxy.remote.transact(1, data, reply, 0);
            reply.readException();
            oaid = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }

        final Boolean isEnable;
        Parcel limitData = Parcel.obtain();
        Parcel limitReply = Parcel.obtain();
        try {
            limitData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Runs only after the first call succeeded, since any exception there leaves the
            // method.
            proxy.remote.transact(2, limitData, limitReply, 0);
            limitReply.readException();
            // Any nonzero int counts as true.
            isEnable = limitReply.readInt() != 0;
        } finally {
            limitReply.recycle();
            limitData.recycle();
        }

        // The first element may be null if the reply held a null string.
        return new Pair<>(oaid, isEnable);
    }
}
