package app.medical.contract;

import com.app.hongxinglin.mvp.medical.MedicalModel;

import k.n.a.d.j_2;

/**
 * model-工厂创建类
 */
public final class MedicalModelFactory implements l.b.b<MedicalModel> {

    public final n.a.a<j_2> serviceProvider;

    public MedicalModelFactory(n.a.a<j_2> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * Builds a new MedicalModel on every call, passing serviceProvider.get() each time; nothing is
     * cached here.
     */
    @Override
    public MedicalModel get() {
        return new MedicalModel(serviceProvider.get());
    }

    public static MedicalModelFactory create(n.a.a<j_2> serviceProvider) {
        return new MedicalModelFactory(serviceProvider);
    }


}
