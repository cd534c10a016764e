/*
 * Builds the ImageCropPresenter for the change-photo screen by pulling its data manager, scheduler
 * provider and image uploader from the Koin scope. Each is resolved by the type of its constructor
 * parameter.
 */
package com.solbenex.di

import com.solbenex.ui.features.userprofile.edit.changephoto.ImageCropPresenter
import com.solbenex.ui.features.userprofile.edit.changephoto.ImageCropView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChangePhotoViewModelDefinition : (Scope, ParametersHolder) -> ImageCropPresenter<ImageCropView> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ImageCropPresenter<ImageCropView> {
        return ImageCropPresenter(
                dataManager = scope.get(),
                schedulerProvider = scope.get(),
                imageUploader = scope.get()
        )
    }

}
