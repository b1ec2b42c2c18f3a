package repository

import app.model2.Circle
import app.model2.SelectCircle

/**
 * The circles of the Compose home; CircleRepositoryImpl serves them from the circle data source.
 */
interface CircleRepository {
    suspend fun getCircles(): Result<List<Circle>?>

    suspend fun getCircleDetail(circle: Circle): Result<SelectCircle?>
}
