-- The app's database, built by ClientDataBase on its first open.
-- Plans are department A (beginner) or B (advanced); each entry of a plan sits in a segment.
-- Rest, repeat and wild card entries are exercises with no group.

CREATE TABLE plan (department TEXT, id INTEGER, name TEXT, text TEXT, PRIMARY KEY (department, id));
CREATE TABLE segment (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE exercise_group (id INTEGER PRIMARY KEY, name TEXT, text TEXT);
CREATE TABLE exercise (id INTEGER PRIMARY KEY, group_id INTEGER, name TEXT, description TEXT, text TEXT, gif TEXT, portrait TEXT);
CREATE TABLE plan_entry (department TEXT, plan_id INTEGER, position INTEGER, segment_id INTEGER, exercise_id INTEGER, small_text TEXT);
CREATE TABLE workout (id INTEGER PRIMARY KEY, name TEXT, text TEXT);
CREATE TABLE workout_entry (workout_id INTEGER, position INTEGER, exercise_id INTEGER, superset TEXT);
CREATE TABLE article_group (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE article (id INTEGER PRIMARY KEY, group_id INTEGER, name TEXT, text TEXT);

INSERT INTO exercise_group VALUES (1, 'Legs', 'Legs carry you through every other exercise. Train them twice a week.');
INSERT INTO exercise_group VALUES (2, 'Upper Body', 'Chest, back and shoulders. Pair a push with a pull to keep them in balance.');
INSERT INTO exercise_group VALUES (3, 'Core', 'The core holds the spine steady. Keep breathing while you brace.');

INSERT INTO exercise VALUES (1, 1, 'Squat', 'Feet shoulder width apart, sit back and down, then stand up.', 'Keep your heels on the floor and your chest up. Go as low as you can with a flat back.', 'squat', 'squat');
INSERT INTO exercise VALUES (2, 1, 'Lunge', 'Step forward and lower the back knee towards the floor.', 'The front knee stays above the ankle. Push back up through the front heel.', 'lunge', 'lunge');
INSERT INTO exercise VALUES (3, 1, 'Calf Raise', 'Rise onto your toes, hold for a second, lower slowly.', 'Hold on to a wall for balance. Lower the heels all the way down each time.', 'calf_raise', 'calf_raise');
INSERT INTO exercise VALUES (4, 2, 'Push Up', 'Hands under the shoulders, lower the chest to the floor and push back up.', 'Keep the body in one straight line. Start on your knees if a full push up is too hard.', 'push_up', 'push_up');
INSERT INTO exercise VALUES (5, 2, 'Dumbbell Row', 'Pull the dumbbell to your hip, elbow close to the body.', 'Support yourself on a bench with the free hand. Squeeze the shoulder blade at the top.', 'dumbbell_row', 'dumbbell_row');
INSERT INTO exercise VALUES (6, 2, 'Shoulder Press', 'Press the dumbbells overhead until the arms are straight.', 'Brace the core and do not arch the lower back. Lower the weights to ear height.', 'shoulder_press', 'shoulder_press');
INSERT INTO exercise VALUES (7, 3, 'Plank', 'Hold a straight line from head to heels on your forearms.', 'Squeeze the glutes and pull the belly button in. Stop when the hips start to sag.', 'plank', 'plank');
INSERT INTO exercise VALUES (8, 3, 'Crunch', 'Lift the shoulders off the floor, then lower them slowly.', 'Look at the ceiling and keep your hands light behind the head.', 'crunch', 'crunch');
INSERT INTO exercise VALUES (20, NULL, 'Rest 60 seconds', 'Walk around and breathe.', 'Rest a full minute before the next round.', 'rest', 'rest');
INSERT INTO exercise VALUES (21, NULL, 'Repeat the circuit twice', 'Go back to the first exercise of this segment.', 'Do the whole segment again, twice in all.', 'rest', 'rest');
INSERT INTO exercise VALUES (22, NULL, 'Wild Card: your choice', 'Pick any exercise you enjoy.', 'Choose any exercise from the library and do it for one minute.', 'rest', 'rest');

INSERT INTO segment VALUES (1, 'Core');
INSERT INTO segment VALUES (2, 'Warm Up');
INSERT INTO segment VALUES (3, 'Main Circuit');
INSERT INTO segment VALUES (4, 'Strength and Power');
INSERT INTO segment VALUES (5, 'Upper Body Supersets');
INSERT INTO segment VALUES (6, 'Full Body Finisher Circuit');

INSERT INTO plan VALUES ('A', 1, 'Foundation Plan', 'Three weeks of whole body sessions for the very first steps.');
INSERT INTO plan VALUES ('A', 2, 'First Steps', 'A gentle plan for three sessions a week: a warm up, one circuit and some core work.');
INSERT INTO plan VALUES ('B', 1, 'Power Plan', 'Heavy lifts and short rests for trained athletes.');
INSERT INTO plan VALUES ('B', 2, 'Strength Builder', 'Four sessions a week of heavy sets, supersets and a finisher.');

INSERT INTO plan_entry VALUES ('A', 1, 1, 2, 1, '2 x 10');
INSERT INTO plan_entry VALUES ('A', 2, 1, 2, 1, '2 x 10');
INSERT INTO plan_entry VALUES ('A', 2, 2, 2, 2, '2 x 8 each leg');
INSERT INTO plan_entry VALUES ('A', 2, 3, 3, 4, '3 x 10');
INSERT INTO plan_entry VALUES ('A', 2, 4, 3, 5, '3 x 12');
INSERT INTO plan_entry VALUES ('A', 2, 5, 3, 20, '60 seconds');
INSERT INTO plan_entry VALUES ('A', 2, 6, 3, 21, 'twice');
INSERT INTO plan_entry VALUES ('A', 2, 7, 1, 7, '3 x 30 seconds');
INSERT INTO plan_entry VALUES ('A', 2, 8, 1, 8, '3 x 15');
INSERT INTO plan_entry VALUES ('B', 1, 1, 4, 1, '5 x 5');
INSERT INTO plan_entry VALUES ('B', 2, 1, 4, 1, '5 x 5');
INSERT INTO plan_entry VALUES ('B', 2, 2, 4, 6, '5 x 5');
INSERT INTO plan_entry VALUES ('B', 2, 3, 5, 4, 'Superset 1');
INSERT INTO plan_entry VALUES ('B', 2, 4, 5, 5, 'Superset 1');
INSERT INTO plan_entry VALUES ('B', 2, 5, 5, 22, 'one minute');
INSERT INTO plan_entry VALUES ('B', 2, 6, 6, 2, '3 x 12');
INSERT INTO plan_entry VALUES ('B', 2, 7, 6, 3, '3 x 20');

INSERT INTO workout VALUES (1, 'Full Body Blast', 'Thirty minutes for the whole body, with one superset of three.');
INSERT INTO workout VALUES (2, 'Arm Day', 'Arms and shoulders, for the full version.');

INSERT INTO workout_entry VALUES (1, 1, 1, NULL);
INSERT INTO workout_entry VALUES (1, 2, 4, 'Superset A');
INSERT INTO workout_entry VALUES (1, 3, 5, 'Superset A');
INSERT INTO workout_entry VALUES (1, 4, 6, 'Superset A');
INSERT INTO workout_entry VALUES (1, 5, 7, NULL);
INSERT INTO workout_entry VALUES (2, 1, 4, NULL);

INSERT INTO article_group VALUES (1, 'Nutrition');
INSERT INTO article_group VALUES (2, 'Training Tips');

INSERT INTO article VALUES (1, 1, 'Eating Before a Workout', 'Eat a light meal with carbohydrates two hours before you train, and drink water.');
INSERT INTO article VALUES (8, 1, 'Meal Planning for Muscle Gain', 'Protein at every meal, and enough food overall to grow.');
INSERT INTO article VALUES (2, 2, 'How to Warm Up', 'Five minutes of easy movement, then lighter sets of the first exercise.');
INSERT INTO article VALUES (9, 2, 'Periodisation Explained', 'Change the load and the volume over weeks to keep making progress.');
