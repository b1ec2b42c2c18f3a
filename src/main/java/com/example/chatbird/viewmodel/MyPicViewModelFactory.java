/*
 * Creates MyPictureViewModel for ViewModelProvider, handing it the PictureRepository given at
 * construction.
 */
package com.example.chatbird.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.chatbird.repository.PictureRepository;

public class MyPicViewModelFactory implements ViewModelProvider.Factory{
    public final PictureRepository pictureRepository;

    public MyPicViewModelFactory(PictureRepository pictureRepository) {
        this.pictureRepository = pictureRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts MyPictureViewModel or any of its supertypes. Unrelated classes get
        // IllegalArgumentException, which reaches the caller of ViewModelProvider.get.
        if(modelClass.isAssignableFrom(MyPictureViewModel.class)){
            return (T) new MyPictureViewModel(pictureRepository);
        }else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
