package datasource

import app.model.CircleInfo
import app.model.SelectCircleModel

/** The circle endpoints the Compose home reads; CircleRemoteDataSource serves them. */
interface CircleDataSource {
    suspend fun getUserCircles(): Result<List<CircleInfo>?>

    suspend fun selectCircle(circleId: Int): Result<SelectCircleModel?>
}
